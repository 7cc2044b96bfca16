/*
 * Serializable game-play settings: a list of tips that is null until set, and an integer retry
 * duration that is 0 until set.
 */
package com.dornetec.pojos;

import java.io.Serializable;
import java.util.List;

public class GamePlayConfig implements Serializable {

    private List<String> gameTips;
    private int retryDuration;

    public List<String> getGameTips() {
        return gameTips;
    }

    public int getRetryDuration() {
        return retryDuration;
    }

    public void setGameTips(List<String> gameTips) {
        this.gameTips = gameTips;
    }

    public void setRetryDuration(int retryDuration) {
        this.retryDuration = retryDuration;
    }
}
