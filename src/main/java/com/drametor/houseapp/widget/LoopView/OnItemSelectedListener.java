/*
 * Callback from LoopView carrying the index of a newly settled, changed selection.
 */
package com.drametor.houseapp.widget.LoopView;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
