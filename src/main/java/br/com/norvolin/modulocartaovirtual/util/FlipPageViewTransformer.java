package br.com.norvolin.modulocartaovirtual.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Turns the virtual card over while the member swipes between its sides: each page rotates about
 * its vertical axis and is hidden past half a turn.
 */
public class FlipPageViewTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(@NonNull View page, float position) {
        page.setTranslationX(-position * page.getWidth());
        page.setCameraDistance(12000);
        if (position < -0.5f || position > 0.5f) {
            page.setAlpha(0);
        } else {
            page.setAlpha(1);
        }
        page.setRotationY(position * 180);
    }
}
