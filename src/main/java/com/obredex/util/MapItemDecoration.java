package com.obredex.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

/**
 * Spaces around each list item, in pixels, named in a map: "top_decoration",
 * "bottom_decoration", "left_decoration", "right_decoration". Missing names give no space.
 */
public class MapItemDecoration extends RecyclerView.ItemDecoration {

    private final Map<String, Integer> spaces;

    public MapItemDecoration(Map<String, Integer> spaces) {
        this.spaces = spaces;
    }

    private int space(String name) {
        Integer value = spaces.get(name);
        return value == null ? 0 : value;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(space("left_decoration"), space("top_decoration"),
                space("right_decoration"), space("bottom_decoration"));
    }
}
