// Stand-in for the ad service's banner view (an ad service is not rebuilt here). It serves no ads:
// once an ad is requested it shows a plain "Ad" label where the banner would be.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This ignores the request; the library fetches an ad asynchronously instead.
     */
    public void loadAd(AdRequest request) {
        setText("Ad");
    }
}
