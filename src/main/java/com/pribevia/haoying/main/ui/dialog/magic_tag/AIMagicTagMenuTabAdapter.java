/*
 * Feeds a vertical tab layout with one tab per AiPicTemplateTag. Each tab is titled with the tag's
 * type and carries a badge with the tag's selected count. The adapter keeps a reference to the
 * caller's list rather than a copy, and reads it on every query.
 */
package com.pribevia.haoying.main.ui.dialog.magic_tag;

import com.pribevia.haoying.main.bean.AiPicTemplateTag;

import java.util.List;

import q.rorbin.verticaltablayout.adapter.SimpleTabAdapter;
import q.rorbin.verticaltablayout.widget.ITabView;

public class AIMagicTagMenuTabAdapter extends SimpleTabAdapter {

    /**
     * Read on every call; a null list fails at getCount, and an out-of-range position fails in
     * get.
     */
    List<AiPicTemplateTag> menus;

    public AIMagicTagMenuTabAdapter(List<AiPicTemplateTag> menus) {
        this.menus = menus;
    }

    @Override
    public int getCount() {
        return menus.size();
    }

    @Override
    public ITabView.TabBadge getBadge(int position) {
        // A new badge is built on each call, so its number reflects getSelectedNum at the moment
        // the layout asks.
        return new ITabView.TabBadge.Builder()
                .setBadgeTextColor(0xFF000000)
                .setBackgroundColor(0xFFE1F7FD)
                .setBadgeTextSize(10)
                .setShowShadow(false)
                .setBadgeNumber(menus.get(position).getSelectedNum())
                .build();
    }

    @Override
    public ITabView.TabTitle getTitle(int position) {
        AiPicTemplateTag block = menus.get(position);
        return new ITabView.TabTitle.Builder().setTextColor(0xFF89C9FD, 0xFF1E1E1E).setTextSize(14).setContent(block.getType()).build();
    }


    @Override
    public int getBackground(int position) {
        // -1 and the null icon below mean no tab is given a background resource or an icon.
        return -1;
    }

    @Override
    public ITabView.TabIcon getIcon(int position) {
        return null;
    }
}
