package com.evdevex.sfbusyindicator.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.evdevex.sfbusyindicator.SfBusyIndicator;
import com.evdevex.sfbusyindicator.enums.AnimationTypes;
import com.evdevex.sfbusyindicator.enums.TitlePlacement;

/**
 * Shows one SfBusyIndicator as its whole content, with the animation style, title and title
 * placement given by the extras "style", "title" and "placement".
 */
public class ExampleActivity extends Activity {
    SfBusyIndicator busyIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, so the indicator fills the screen, about whose centre GearBox is placed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Intent intent = getIntent();
        busyIndicator = new SfBusyIndicator(this);
        busyIndicator.setAnimationType(AnimationTypes.valueOf(intent.getStringExtra("style")));
        busyIndicator.setTitle(intent.getStringExtra("title"));
        busyIndicator.setTitlePlacement(TitlePlacement.valueOf(intent.getStringExtra("placement")));
        setContentView(busyIndicator);
    }
}
