/*
 * Carries whether the user can join a team buy, whether they lead it, and the joining-person
 * details from the can-join response, as a plain holder set and read through accessors.
 */
package com.talveren.greemall2.team_buy.view.bean;

import com.talveren.greemall2.bean.response.group_join.TeamBuyCanJoinResponse;

public class TeamGroupJoin {
    /**
     * Both boolean fields default to false until their setters run.
     */
    private boolean isCanJoin;
    private boolean isLeader;
    private TeamBuyCanJoinResponse.TeamBuyJoinPersonBean teamBuyJoinPersonBean;

    public TeamBuyCanJoinResponse.TeamBuyJoinPersonBean getTeamBuyJoinPersonBean() {
        return teamBuyJoinPersonBean;
    }

    public boolean isCanJoin() {
        return isCanJoin;
    }

    public boolean isLeader() {
        return isLeader;
    }
    public void setCanJoin(boolean canJoin) {
        isCanJoin = canJoin;
    }
    public void setLeader(boolean leader) {
        isLeader = leader;
    }
    public void setTeamBuyJoinPersonBean(TeamBuyCanJoinResponse.TeamBuyJoinPersonBean teamBuyJoinPersonBean) {
        this.teamBuyJoinPersonBean = teamBuyJoinPersonBean;
    }
}
