/*
 * Callback that a screen uses to learn which live channel was picked.
 */
package com.lanrono.mara.intrfc;

import com.lanrono.mara.vo.Channel;

public interface ILiveTvActivity {
    void onChannelSelected(Channel channel);
}
