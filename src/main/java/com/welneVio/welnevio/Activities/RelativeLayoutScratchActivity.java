/*
 * Shows a scratch-off layout that uncovers itself once enough has been scratched. onCreate sets
 * the stroke width to 20 and passes R.layout.bottom_layout to setScratchView. It then registers a
 * listener whose percent callback forces a full reveal.
 */
package com.welneVio.welnevio.Activities;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Utils.AppHelper;
import com.calretec.libs.views.ScratchRelativeLayoutView;

public class RelativeLayoutScratchActivity extends AppCompatActivity{


    ScratchRelativeLayoutView scratchRelativeLayoutView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        setContentView(R.layout.activity_relative_layout_scrach);
        scratchRelativeLayoutView = findViewById(R.id.scratchLayout);
        scratchRelativeLayoutView.setStrokeWidth(20);
        scratchRelativeLayoutView.setScratchView(R.layout.bottom_layout);
        scratchRelativeLayoutView.setRevealListener(new ScratchRelativeLayoutView.IRevealListener() {
            @Override
            public void onRevealed(ScratchRelativeLayoutView scratchRelativeLayoutView) {

            }

            @Override
            public void onRevealPercentChangedListener(ScratchRelativeLayoutView scratchRelativeLayoutView, float percent) {
                // Each change is logged. For example, a report of 0.25 leaves the layer in place,
                // and 0.31 calls reveal().
                AppHelper.showLog("REVEAL"+ percent);
                // percent is compared with 0.3. Every change reported above that threshold calls
                // reveal() again, not just the first one.
                if(percent > 0.3) {
                    // The callback parameter has the same name as the field, so the field is
                    // reached through RelativeLayoutScratchActivity.this.
                    RelativeLayoutScratchActivity.this.scratchRelativeLayoutView.reveal();
                }
            }
        });
    }
}
