/*
 * Base for item click callbacks; both handlers do nothing unless overridden.
 */
package com.EvviVik.start3ads.listener;

import android.view.View;

public abstract class RecyclerClickListener {
    public void onClick(View view, int position){

    }

    public void onLongClick(View view, int position){

    }
}
