/*
 * A RecyclerView that pauses Glide image loading while the list is being dragged or is settling
 * after a fling, and resumes it once scrolling stops. Each of the three constructors attaches one
 * scroll listener. That listener reacts only to scroll-state changes, using the view's own context
 * to reach Glide.
 */
package com.galmedex.fixedassets.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

public class CustomRecyclerView extends RecyclerView {
    public CustomRecyclerView(@NonNull Context context) {
        super(context);
        addImageAutoLoadListener();
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addImageAutoLoadListener();
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addImageAutoLoadListener();
    }

    /**
     * Called once from every constructor, so each view has one listener.
     */
    private void addImageAutoLoadListener() {
        addOnScrollListener(new ImageAutoLoadScrollListener());
    }

    public class ImageAutoLoadScrollListener extends RecyclerView.OnScrollListener {

        /**
         * Only delegates; loading is controlled by scroll state, not by distance scrolled.
         */
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                // Idle means the list has come to rest, so requests queued during the scroll can
                // start.
                case RecyclerView.SCROLL_STATE_IDLE:
                    // Any exception from Glide is printed and swallowed so a scroll callback never
                    // crashes the list.
                    try {
                        if (CustomRecyclerView.this.getContext()!=null){
                            Glide.with(CustomRecyclerView.this.getContext()).resumeRequests();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                // Dragging and settling fall through to the same pause, so loading stays paused
                // from touch until the fling finishes.
                case RecyclerView.SCROLL_STATE_SETTLING:
                    try {
                        if (CustomRecyclerView.this.getContext()!=null){
                            Glide.with(CustomRecyclerView.this.getContext()).pauseRequests();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
            }
        }
    }

}
