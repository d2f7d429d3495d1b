/*
 * Chooses the item a horizontal carousel snaps to after a fling, using only the horizontal
 * velocity to pick among the visible positions.
 */
package br.com.norvolin.modulobeneficios.controllers;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SnapHelperOneByOne extends LinearSnapHelper {

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {

        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return RecyclerView.NO_POSITION;
        }

        // Returns NO_POSITION when the layout manager cannot give a scroll direction or there is
        // no view to snap to.
        final View currentView = findSnapView(layoutManager);

        if (currentView == null) {
            return RecyclerView.NO_POSITION;
        }

        // Assumes the manager is a LinearLayoutManager; any other ScrollVectorProvider makes this
        // cast throw.
        final LinearLayoutManager myLayoutManager = (LinearLayoutManager) layoutManager;

        final int position1 = myLayoutManager.findFirstVisibleItemPosition();
        final int position2 = myLayoutManager.findLastVisibleItemPosition();
        final int position3 = layoutManager.getPosition(currentView);

        // Example: velocity 600 gives the last visible position, exactly 450 gives the snap view's
        // position, and 100 or any negative value gives the first visible one.
        int targetPosition = -1;
        if (velocityX > 450) {
            targetPosition = position2;
        }
        else if (velocityX >= 450) {
            targetPosition = position3;
        } else {
            targetPosition = position1;
        }

        return targetPosition;
    }
}
