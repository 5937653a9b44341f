package com.lanrono.mara.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanrono.mara.vo.Channel;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each channel's name; it starts empty and setItems fills it.
 */
public class ChannelListAdapter extends BaseAdapter {
    LayoutInflater mInflater;
    List<Channel> channels;

    public ChannelListAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        channels = new ArrayList<>();
    }

    public void setItems(List<Channel> channels) {
        this.channels = channels;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return channels.size();
    }

    @Override
    public Object getItem(int i) {
        return channels.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = mInflater.inflate(android.R.layout.simple_list_item_1, viewGroup, false);
        }
        ((TextView) view).setText(((Channel) getItem(i)).getName());
        return view;
    }
}
