/*
 * Fetches one page of the live-room listing by posting a page index and a fixed page size through
 * the inherited post helper, and hands the result to the caller's callback. The lifecycle subject
 * given to the constructor goes straight to GetNetData's constructor. LiveBroadcastPresenter
 * creates one instance per screen and calls getLiveData once for each page it wants.
 */
package com.talveren.greemall2.live.mvp;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.GsonUtils;
import com.talveren.greemall2.base.GetNetData;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.bean.response.LivingChannelResponse;

import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class LiveBroadcastModel extends GetNetData implements LiveBroadcastContract.ILiveBroadcastModel {
    private final String shopId = LoginUserManager.getShopId();

    /**
     * LiveBroadcastPresenter passes the view's getLifeCycle() here.
     */
    public LiveBroadcastModel(PublishSubject<ActivityLifeCycleEvent> lifeCycle) {
        super(lifeCycle);
    }

    @Override
    public void getLiveData(int page, OnHttpCallBack<LivingChannelResponse> httpCallBack) {
        // Parameters travel as a loosely typed map, so the key names must match what the endpoint
        // expects exactly.
        HashMap<String, Object> params = new HashMap<>();
        // The page is sent unchanged; LiveBroadcastPresenter starts at 1 and never lowers it below
        // 1, so this screen only ever requests one-based pages.
        params.put("pageIndex", page);
        // LiveBroadcastPresenter relies on this size of 10: a page with fewer than 10 ended rooms
        // is treated as the last, so change both together.
        params.put("pageSize", 10);
        // post is given the target class and the caller's callback; success and failure reach the
        // caller only through httpCallBack.
        post(LivingChannelResponse.class, "mallv2/eoc/livingroom/queryUserLivingRoom", params, httpCallBack);
    }

    private void setTestData(OnHttpCallBack<List<LivingChannelResponse>> httpCallBack) {
        //测试数据
        String string = "[\n" +
                "        {\n" +
                "            \"roomName\": \"这是一个长标题这是一个长标题这是一个长标题这是一个长标题这是一个长标题这是一个长标题这是一个长标题这是一个长标题这是一个长标题\",\n" +
                "            \"roomId\": \"526\",\n" +
                "            \"coverImg\": \"https://storage.example/album/2021/6/29/f7ea0f13ce5646579f258d155b5eeaa8.jpg\",\n" +
                "            \"portraitCoverImg\": \"https://storage.example/album/2021/6/29/f7ea0f13ce5646579f258d155b5eeaa8.jpg\",\n" +
                "            \"liveStatus\": 103,\n" +
                "            \"startTime\": \"1625796605\",\n" +
                "            \"endTime\": \"1625493614\",\n" +
                "            \"nowTime\": \"1625622906\",\n" +
                "            \"sort\": 1,\n" +
                "            \"isSubscribe\": null,\n" +
                "            \"isFinalPage\": 1\n" +
                "        },\n" +
                "        {\n" +
                "            \"roomName\": \"ces\",\n" +
                "            \"roomId\": \"525\",\n" +
                "            \"coverImg\": \"https://storage.example/album/2021/6/29/9015257b5d0347db8ceee9dd33b64fd9.jpg\",\n" +
                "            \"portraitCoverImg\": \"https://storage.example/album/2021/6/29/9015257b5d0347db8ceee9dd33b64fd9.jpg\",\n" +
                "            \"liveStatus\": 103,\n" +
                "            \"startTime\": \"1625623505\",\n" +
                "            \"endTime\": \"1625148145\",\n" +
                "            \"nowTime\": \"1625622906\",\n" +
                "            \"sort\": 1,\n" +
                "            \"isSubscribe\": null,\n" +
                "            \"isFinalPage\": 1\n" +
                "        },\n" +
                "        {\n" +
                "            \"roomName\": \"ces\",\n" +
                "            \"roomId\": \"524\",\n" +
                "            \"coverImg\": \"https://storage.example/album/2021/6/9/c4c5276af8314da5aeaf9c7953415e9a.jpg\",\n" +
                "            \"portraitCoverImg\": \"https://storage.example/album/2021/6/9/c4c5276af8314da5aeaf9c7953415e9a.jpg\",\n" +
                "            \"liveStatus\": 103,\n" +
                "            \"startTime\": \"1625623805\",\n" +
                "            \"endTime\": \"1625061820\",\n" +
                "            \"nowTime\": \"1625624373\",\n" +
                "            \"sort\": 1,\n" +
                "            \"isSubscribe\": null,\n" +
                "            \"isFinalPage\": 1\n" +
                "        }\n" +
                "    ]";
        //得到List的样式
        Type type = GsonUtils.getListType(LivingChannelResponse.class);
        List<LivingChannelResponse> channelResponseList = GsonUtils.fromJson(string, type);
        httpCallBack.onSuccessful(channelResponseList);
    }

}
