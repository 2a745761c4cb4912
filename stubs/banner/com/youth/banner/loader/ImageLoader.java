// Stand-in for the youth Banner's ImageLoader (com.youth.banner 1.4.x): the app's subclass loads
// one page's image into the ImageView the banner gives it.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
