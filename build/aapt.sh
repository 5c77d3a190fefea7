#!/usr/bin/env bash
# Unpacks each AAR, puts its classes on the class path (target/classes) and compiles the app's
# resources with theirs through Debian's aapt: R.java for com.elrenix and every library package,
# the resource package that Robolectric loads, and the test_config.properties that points at it.
set -euo pipefail
target=$1
base=$(cd "$target/.." && pwd)
aars=$target/aars
framework=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$target/classes" "$target/generated-sources/r" "$target/assets" \
  "$target/test-classes/com/android/tools"
res=(-S "$base/src/main/res")
packages=()
for file in "$aars"/*.aar; do
  aar=${file%.aar}/
  [ -d "$aar" ] || (mkdir -p "$aar" && cd "$aar" && jar xf "$file")
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [ -f "$jar" ] && (cd "$target/classes" && jar xf "$jar")
  done
  rm -rf "$target/classes/META-INF"
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res+=(-S "$aar/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/app.ap_" --extra-packages "$extra"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/app.ap_
android_merged_assets=$target/assets
android_custom_package=com.elrenix
PROPS
