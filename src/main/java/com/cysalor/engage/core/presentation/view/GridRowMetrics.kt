package com.cysalor.engage.core.presentation.view

import kotlin.math.roundToInt

data class GridRowMetrics(val spacing: Int, val cellWidthPX: Int, val columnsNo: Int) {
    companion object {
        /**
         * Calculate the perfect spacing, cell width and number of columns for each grid row
         * in a grid
         *
         * @param cellWidth         The original cell width
         * @param minCellWidth      The minimum allowed width for a cell when stretching
         * @param gridFullWidth     The full width for the grid
         * @param requiredCellSpace The required spacing between each two columns
         *
         * @return [spacing, cellWidth, numberOfColumns]
         */
        fun getGridRowMetrics(
            cellWidth: Int,
            minCellWidth: Int,
            gridFullWidth: Int,
            requiredCellSpace: Int
        ): GridRowMetrics {
            // Example: grid 1000, cell 300, min 250, spacing 20 gives 3 columns, 100 px left over,
            // so 50 per gap.
            val properCols =
                getProperColumnsWithinRangeWidth(gridFullWidth, cellWidth, minCellWidth)
            val colsTotalPX = cellWidth * properCols
            val remainingSize = gridFullWidth - colsTotalPX

            return if (properCols > 1) {
                val properSpacing = remainingSize / (properCols - 1f)
                val newCellWidth =
                    cellWidth + (properSpacing.toInt() - requiredCellSpace) * ((properCols - 1) / properCols.toFloat())

                GridRowMetrics(requiredCellSpace, newCellWidth.toInt(), properCols)
            } else GridRowMetrics(requiredCellSpace, gridFullWidth, 1)
        }

        private fun getProperColumnsWithinRangeWidth(
            rowWidth: Int,
            perfectWidth: Int,
            minWidthAllowed: Int
        ): Int {
            val fractionalCols = rowWidth / perfectWidth.toFloat()
            val properCols: Int

            val maxCols = fractionalCols.toInt()
            // Despite the names, the rounded count is the larger one when the fraction is at least
            // .5.
            val minCols = fractionalCols.roundToInt()

            properCols = if (maxCols != fractionalCols.roundToInt()) {
                // Round up only if each cell would still be at least minWidthAllowed wide. For
                // example, 1000 / 400 = 2.5 gives 3 columns of 333 with min 300, but 2 with min
                // 350.
                if ((rowWidth / minCols.toFloat()) >= minWidthAllowed)
                    minCols
                else
                    maxCols
            } else {
                fractionalCols.roundToInt()
            }

            return properCols
        }
    }
}
