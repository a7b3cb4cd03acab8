/*
 * Click listener that does nothing but call WeightChartFragment.reload.
 */
package ixbelia.sixpackabs.absworkout.fragment;

import android.view.View;

class FragmentReloadClickListener implements View.OnClickListener {
    final WeightChartFragment fragment;

    FragmentReloadClickListener(WeightChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.reload();
    }
}
