// Stand-in for SpinKit's SpinKitView (com.github.ybq:Android-SpinKit), which is not served: an
// indeterminate ProgressBar that draws a Sprite in the view's colour. Only the members
// conf/AppProgressDialogs calls.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.widget.ProgressBar;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class SpinKitView extends ProgressBar {

    private int color = 0xFFFFFFFF;
    private Sprite sprite;

    public SpinKitView(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public void setColor(int color) {
        this.color = color;
        if (sprite != null) {
            sprite.setColor(color);
        }
    }

    public void setIndeterminateDrawable(Sprite sprite) {
        this.sprite = sprite;
        if (sprite != null) {
            sprite.setColor(color);
        }
        super.setIndeterminateDrawable(sprite);
    }
}
