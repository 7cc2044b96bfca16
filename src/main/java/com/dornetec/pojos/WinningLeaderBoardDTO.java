/*
 * Serializable bean for a leaderboard: the list of ranked users plus the caller's own entry, kept
 * apart in me.
 */
package com.dornetec.pojos;

import java.io.Serializable;
import java.util.List;

public class WinningLeaderBoardDTO implements Serializable {

    private List<LeaderBoardUser> leaderBoardUserList;

    /**
     * Separate from the list; nothing here checks whether the same user also appears in
     * leaderBoardUserList.
     */
    private LeaderBoardUser me;

    public List<LeaderBoardUser> getLeaderBoardUserList() {
        return leaderBoardUserList;
    }

    public LeaderBoardUser getMe() {
        return me;
    }

    public void setLeaderBoardUserList(List<LeaderBoardUser> leaderBoardUserList) {
        this.leaderBoardUserList = leaderBoardUserList;
    }

    public void setMe(LeaderBoardUser me) {
        this.me = me;
    }

    @Override
    public String toString() {
        return "WinningLeaderBoardDTO{" +
                "leaderBoardUserList=" + leaderBoardUserList +
                ", me=" + me +
                '}';
    }
}
