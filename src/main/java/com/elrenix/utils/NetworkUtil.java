package com.elrenix.utils;

/**
 * Network helper that the base screens create; no member of it is used yet.
 */
public class NetworkUtil {
}
