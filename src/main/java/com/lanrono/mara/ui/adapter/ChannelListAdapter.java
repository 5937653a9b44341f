/*
 * Lists channel names in one-line rows; the list starts empty, and setItems swaps in a new one and
 * redraws.
 */
package com.lanrono.mara.ui.adapter;

import android.content.Context;

import com.lanrono.mara.vo.Channel;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each channel's name; it starts empty and setItems fills it.
 */
public class ChannelListAdapter extends NameListAdapter<Channel> {

    public ChannelListAdapter(Context context) {
        super(context, new ArrayList<Channel>());
    }

    public void setItems(List<Channel> channels) {
        // The given list is kept, not copied, so later changes to it show only after
        // notifyDataSetChanged.
        items = channels;
        notifyDataSetChanged();
    }

    @Override
    String getName(Channel channel) {
        return channel.getName();
    }
}
