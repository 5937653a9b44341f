/*
 * Plays a chosen channel by putting a VitamioFragment for its URL into playerLayout. The layout
 * set in onCreateFinished must contain playerLayout.
 */
package com.lanrono.mara.ui;

import com.lanrono.mara.R;
import com.lanrono.mara.intrfc.ILiveTvActivity;
import com.lanrono.mara.ui.fragment.VitamioFragment;
import com.lanrono.mara.vo.Channel;

/**
 * Channel list beside a player area; a tapped channel plays in the player area.
 */
public class LiveTvActivity extends BaseActivity implements ILiveTvActivity {

    @Override
    protected void onCreateFinished() {
        setContentView(R.layout.activity_live_tv);
    }

    @Override
    protected void afterInjection() {
    }

    @Override
    public void onChannelSelected(Channel channel) {
        // Each pick builds a new fragment and replaces the one that was playing; commit runs later
        // on the main thread.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.playerLayout, VitamioFragment.newInstance(channel.getUrl()))
                .commit();
    }
}
