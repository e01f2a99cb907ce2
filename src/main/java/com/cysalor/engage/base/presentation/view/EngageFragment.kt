/*
 * Base Dagger fragment whose isBack flag is reset to false in every onCreate, for subclasses to
 * use.
 */
package com.cysalor.engage.base.presentation.view

import android.os.Bundle
import dagger.android.support.DaggerFragment

abstract class EngageFragment : DaggerFragment() {

    protected var isBack: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isBack = false
    }
}
