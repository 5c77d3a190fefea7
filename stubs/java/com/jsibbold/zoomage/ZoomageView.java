// Stand-in for ZoomageView, a pinch-zoom image view that is only served built on AndroidX,
// which the support library can't sit beside; this one shows its image without zooming.
package com.jsibbold.zoomage;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class ZoomageView extends AppCompatImageView {

    public ZoomageView(Context context) {
        super(context);
    }

    public ZoomageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
