/*
 * Adds RecyclerView grid offsets so that every column has the same gap on each side, with left and
 * right swapped for right-to-left layouts.
 */
package com.cysalor.engage.core.presentation.view

import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(private val spanCount: Int, private val spacing: Int, private val includeEdge: Boolean, private val layoutDirection: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view) // item position
        // The column is taken from the adapter position, which assumes every item spans exactly
        // one column.
        val column = position % spanCount // item column
        if (layoutDirection == ViewCompat.LAYOUT_DIRECTION_RTL) {
            //RTL
            if (includeEdge) {
                // With edges, for spanCount 3 and spacing 30 the outer sides are 30/20/10 for
                // columns 0/1/2 and the inner sides are 10/20/30. Each gap between neighbours sums
                // to 30, and both outer edges get 30.
                outRect.right = spacing - (column) * spacing / spanCount
                outRect.left = (column + 1) * spacing / spanCount

                // Only the first row gets top spacing. The bottom spacing on every item supplies
                // the gap between rows.
                if (position < spanCount) { // top edge
                    outRect.top = spacing
                }
                outRect.bottom = spacing // item bottom
            } else {
                // Without edges, for spanCount 3 and spacing 30 the sides are 0/20, 10/10 and
                // 20/0, so the outer edges are 0 and each inner gap is still 30.
                outRect.right = spacing * column / spanCount
                outRect.left = spacing - (column + 1) * spacing / spanCount
                if (position >= spanCount) {
                    outRect.top = spacing // item top
                }
            }
        } else {
            //LTR
            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount
                outRect.right = (column + 1) * spacing / spanCount
                if (position < spanCount) { // top edge
                    outRect.top = spacing
                }
                outRect.bottom = spacing
            } else {
                outRect.left = spacing * column / spanCount
                outRect.right = spacing - (column + 1) * spacing / spanCount
                if (position >= spanCount) {
                    outRect.top = spacing // item top
                }
            }
        }
    }

    companion object {
        private val TAG = "GridSpacingItemDec"
    }
}
