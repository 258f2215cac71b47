/*
 * Process-wide setup for the app. onCreate stores the singleton, applies the server environment
 * saved in preferences and reads the channel from manifest meta-data. It then isolates WebView
 * data per process and records the version. The HTTP, image, toast, log, database and SDK setup
 * run only in the main process. Consent-gated parts read the agree_privacy flag from the
 * "sp_gl_mall2" preferences and are skipped until it is true. initX5WithPrivacy is public, so it
 * can be called again after consent. Font scale is pinned to 1 for application resources, as in
 * the base activities.
 */
package com.talveren.greemall2.base;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.webkit.WebView;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.cyviro.baselibrary.img.ImageLoader;
import com.cyviro.baselibrary.img.strategy.GlideImageLoaderStrategy;
import com.cyviro.baselibrary.net.HttpUtils;
import com.cyviro.baselibrary.utils.GToastUtils;
import com.cyviro.baselibrary.utils.NetExceptionManager;
import com.blankj.utilcode.util.CrashUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.constant.ParameterConstant;
import com.talveren.greemall2.constant.UrlConstant;
import com.talveren.greemall2.log.AppLogger;
import com.talveren.greemall2.utils.AppNetManager;
import com.talveren.greemall2.utils.ImageUrlUtils;
import com.talveren.greemall2.utils.NumberFormatUtils;
import com.talveren.greemall2.utils.ThirdPartySdkInitializer;
import com.braritra.MTAManager;
import com.braritra.util.AppDataUtil;
import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.pinyinhelper.PinyinMapDict;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import me.yokeyword.fragmentation.Fragmentation;

import org.litepal.LitePal;

public class MyApplication extends Application {
    /**
     * Set in onCreate; getInstance and getApplication return null before that.
     */
    private static MyApplication instance;

    //渠道号
    public static String channel;

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * Same instance as getInstance().
     */
    public static MyApplication getApplication() {
        return instance;
    }

    /**
     * Reads UMENG_CHANNEL from the application's manifest meta-data. It returns null only for a
     * null context. It returns "Unknown" when the entry is missing or empty, or when the package
     * lookup fails.
     */
    public static String getChannel(Context context){
        String channelName = null;
        if(context==null){
            return null;
        }
        try {
            PackageManager pm=context.getPackageManager();
            if(pm!=null){
                ApplicationInfo applicationInfo=pm.getApplicationInfo(context.getPackageName(),PackageManager.GET_META_DATA);
                if(applicationInfo!=null&&applicationInfo.metaData!=null){
                    Object channelValue = applicationInfo.metaData.get("UMENG_CHANNEL");
                    if (channelValue != null) {
                        // Concatenating with "" turns a meta-data value that is not a string, such
                        // as a numeric channel, into text.
                        channelName = channelValue+"";
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return TextUtils.isEmpty(channelName) ? "Unknown" : channelName;
    }


    /**
     * 标签分组tagId的map
     */

    private static Map<String, Integer> tagIdMap;

    /**
     * Returns the live map, not a copy. It is null until onCreate runs, and each onCreate replaces
     * it with a new empty map.
     */
    public static Map<String, Integer> getTagIdMap() {
        return tagIdMap;
    }

    /**
     * 设置默认的SSL上下文
     *
     * 使用系统默认的证书校验
     *
    * */
    private void setDefaultSslContext() {
        try {
            // 获取SSL上下文，使用系统默认的信任管理器
            SSLContext sslContext = SSLContext.getInstance("SSL");
            // Null key and trust managers make SSLContext fall back to the platform defaults, so
            // certificates are still checked against the system store.
            sslContext.init(null, null, new SecureRandom());

            // 设置默认的SSLSocketFactory，主机名校验沿用系统默认的HostnameVerifier
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
        } catch (Exception ignored) {
        }
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        // Same font pinning as in the activities, applied to application-level resources.
        if (config.fontScale != 1) {
            config.fontScale = 1;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }

    /**
     * Configures LogUtils for the whole process. File output is switched off, so the directory,
     * prefix, file filter and retention settings only take effect if that switch is turned on.
     */
    public void initLogger() {
        LogUtils.getConfig()
                // 设置 log 总开关，包括输出到控制台和文件
                .setLogSwitch(true)
                // 设置 log 全局标签
                .setGlobalTag("greetag")
                // 设置 log 头信息开关
                .setLogHeadSwitch(true)
                // 打印 log 时是否存到文件的开关
                .setLog2FileSwitch(false)
                // 自定义路径
                .setDir("")
                // 文件前缀
                .setFilePrefix("")
                // 输出日志是否带边框开关
                .setBorderSwitch(true)
                // 一条日志仅输出一条
                .setSingleTagSwitch(true)
                // log 的控制台过滤器
                .setConsoleFilter(LogUtils.V)
                // log 文件过滤器
                .setFileFilter(LogUtils.V)
                // log 栈深度
                .setStackDeep(3)
                // 设置栈偏移
                .setStackOffset(0)
                // 设置日志可保留天数
                .setSaveDays(3)
                // 新增 ArrayList 格式化器
                .addFormatter(new LogUtils.IFormatter<ArrayList>() {
                    @Override
                    public String format(ArrayList list) {
                        // Any ArrayList passed to LogUtils is printed wrapped in this text.
                        return "LogUtils Formatter ArrayList { " + list.toString() + " }";
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before anything else, so any code below that calls getInstance gets this object.
        instance = this;
        Utils.init(this);
        MultiDex.install(this);
        //初始化url环境变量
        initEnvironment();
        tagIdMap = new HashMap<>();
        // Only when UrlConstant.isDebug is set is the default HTTPS socket factory replaced.
        if (UrlConstant.isDebug) {
            setDefaultSslContext();
        }
        // Cached in the static channel field, so other code can read it without a Context.
        channel = getChannel(this);

        // WebView数据目录隔离
        setWebViewDataDirectory();
        // initVersion and initThirdParty run in every process, including secondary ones.
        initVersion();
        initThirdParty();
        // 以下只在主进程中初始化
        if (!isOtherProcess()) {
            initImageLoader();
            initLogger();
            initHttp();
            initToast();
            initFragmentation();
            initUmeng();
            initLitePal();
            initPinyin();
            initX5WithPrivacy();
            initCrash();
            initModule();
            new b.f.a.b_2.a_2(this).b();
            NetExceptionManager.getInstance().registerNetManager(new AppNetManager());
        }

        // Added in every process, not only the main one.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new ProcessObserverUi());
    }

    /**
     * WebView数据目录隔离：非主进程使用以进程名为后缀的数据目录
     */
    public void setWebViewDataDirectory() {
        // From API 28, processes that use WebView need separate data directories. The main
        // process, whose name equals the package name, keeps the default directory. Any other
        // process uses its own name as the suffix: "pkg:web" gets the suffix "pkg:web".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            String packageName = getPackageName();
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /**
     * 初始化模块
     */
    private void initModule() {
        AppLogger.INSTANCE.init(this);

    }

    /**
     * 初始化版本号
     */
    private void initVersion() {
        String versionValue = NumberFormatUtils.getVersionName(this);
        if (!TextUtils.isEmpty(versionValue)) {
            // replace removes every capital V, so "V2.3.1" becomes "2.3.1".
            versionValue = versionValue.replace("V", "");
        }
        // A version that is empty after stripping leaves VERSION_VALUE at its previous value.
        if (!TextUtils.isEmpty(versionValue)) {
            ParameterConstant.VERSION_VALUE = versionValue;
        }
    }

    /**
     * 第三方分析
     */
    private void initThirdParty() {
        AppDataUtil.getInstance().set_app_name(getString(R.string.app_name));
        AppDataUtil.getInstance().set_app_version(NumberFormatUtils.getVersionName(this));
        AppDataUtil.getInstance().set_account_id(UserSession.getAccount());
        AppDataUtil.getInstance().setToken(UserSession.getToken());
        AppDataUtil.getInstance().set_account_name(UserSession.getNickName());
        // is_first_start_app defaults to true, so only the very first run passes true. The flag is
        // written false just below, by whichever process runs this first.
        MTAManager.getInstance().init(this, UrlConstant.isDebug, SPUtils.getInstance("sp_gl_mall2").getBoolean("is_first_start_app", true));
        // The analytics helper is allowed to read the Android ID only once agree_privacy has been
        // stored as true.
        AppDataUtil.getInstance().setAllowGetAndroidId(SPUtils.getInstance("sp_gl_mall2").getBoolean("agree_privacy", false));
        SPUtils.getInstance("sp_gl_mall2").put("is_first_start_app", false);
    }

    private void initX5(ObservableEmitter<Object> emitter) throws Exception {
        LogUtils.d("开始开启TBS===X5加速");
        HashMap<String, Object> extraSetting = new HashMap<>();
        extraSetting.put("use_speedy_classloader", true);
        extraSetting.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(extraSetting);
        // Allows the X5 core to download over mobile data as well as Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.initX5Environment(getApplicationContext(), new QbSdk.PreInitCallback() {
            /**
             * X5内核初始化结果的回调
             */
            @Override
            public void onViewInitFinished(boolean isSuccess) {
                LogUtils.d("开启TBS===X5加速成功");
            }

            /**
             * X5内核初始化流程的回调
             */
            @Override
            public void onCoreInitFinished() {
                LogUtils.d("开启TBS===X5加速失败");
            }
        });
    }

    /**
     * 同意隐私协议后在后台初始化腾讯X5内核
     */
    @SuppressLint("CheckResult")
    public void initX5WithPrivacy() {
        if (SPUtils.getInstance("sp_gl_mall2").getBoolean("agree_privacy", false)) {
            // Runs only after consent. The emitter is never signalled, so the subscriber receives
            // nothing; the Observable just moves initX5 onto an io thread.
            Observable.create(emitter -> initX5(emitter))
                    .subscribeOn(Schedulers.io())
                    .subscribe(o -> {
                        // do nothing
                    });
        }
    }

    private void initUmeng() {
        /*
         * 设置组件化的Log开关
         */
        UMConfigure.setLogEnabled(false);
        /*
         * SDK预初始化
         * 参数1：上下文
         * 参数2：友盟应用ID
         * 参数3：友盟渠道名称
         */
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", ThirdPartySdkInitializer.getChannel(this));
        // Pre-initialisation above runs on every main-process start. The full SDK init waits until
        // agree_privacy is set.
        if (SPUtils.getInstance("sp_gl_mall2").getBoolean("agree_privacy")) {
            // 正式初始化
            ThirdPartySdkInitializer thirdPartySdkInitializer = new ThirdPartySdkInitializer();
            thirdPartySdkInitializer.init(getApplicationContext());
        }
    }

    /**
     * 初始化数据库
     */
    private void initLitePal() {
        LitePal.initialize(this);
    }

    /**
     * 初始化拼音库，补充多音字词典
     */
    private void initPinyin() {
        // Adds a custom dictionary entry so that the word "重庆" converts to CHONG QING.
        Pinyin.init(Pinyin.newConfig().with(new PinyinMapDict() {
            @Override
            public Map<String, String[]> mapping() {
                HashMap<String, String[]> map = new HashMap<>();
                map.put("重庆", new String[]{"CHONG", "QING"});
                return map;
            }
        }));
    }

    /**
     * 初始化Toast样式
     */
    private void initToast() {
        GToastUtils.init(this);
        // With CENTER gravity, a negative y offset places toasts above the screen centre. At a
        // density of 3, -80 dp comes to -240 px.
        ToastUtils.getDefaultMaker()
                .setGravity(Gravity.CENTER, 0, SizeUtils.dp2px(-80.0F))
                .setBgResource(R.drawable.toast_round_rect)
                .setTextSize(16)
                .setTextColor(Color.WHITE);
    }


    /**
     * 异常日志
     */
    private void initCrash() {
        CrashUtils.init();
    }


    // 初始化多Fragment页面的库
    private void initFragmentation() {
        // NONE turns off the floating fragment-stack view even though debug mode is on.
        Fragmentation.builder()
                .stackViewMode(Fragmentation.NONE)
                .debug(true)
                .install();
    }

    /**
     * 初始化原始请求Url变量，区分环境
     */
    private void initEnvironment() {
        // Unknown or empty values leave UrlConstant at the defaults it already holds.
        String environment = SPUtils.getInstance("sp_gl_mall2").getString("environment");
        if (!TextUtils.isEmpty(environment)) {
            if (StringUtils.equals(environment, "test")) {
                UrlConstant.setIsTest();
            } else if (StringUtils.equals(environment, "dev")) {
                UrlConstant.setIsDev();
            } else if (StringUtils.equals(environment, "release")) {
                UrlConstant.setIsRelease();
            } else if (StringUtils.equals(environment, "local")) {
                // A backend on this machine, at the base URL stored under "local_base_url".
                UrlConstant.setIsLocal(SPUtils.getInstance("sp_gl_mall2").getString("local_base_url"));
            }
        }
    }

    /**
     * 初始化网络请求库
     */
    private void initHttp() {
        // Reads DEFAULT_BASE_URL and FILE_UPLOAD_BASE_URL from UrlConstant, so it must run after
        // initEnvironment. Response code 0 counts as success for all requests. Timeouts are 15 *
        // 1000 = 15000 ms to connect and 30000 ms to read.
        HttpUtils.getConfig()
                //请求成功的code码(全局)
                .setSuccessfulCode(0)
                //请求超时时间(全局)
                .setConnectTimeOut(15 * 1000)
                //Okhttp的读取超时（全局）
                .setReadTimeOut(30 * 1000)
                //设置baseUrl(全局)
                .addBaseUrl("default", UrlConstant.DEFAULT_BASE_URL)
                //文件上传url
                .setFileUrl(UrlConstant.FILE_UPLOAD_BASE_URL)
                //是否开启请求日志
                .setDebug(false)
                //添加拦截器
                .setInterceptorList(null);
    }


    private void initImageLoader() {
        // Every image URL passes through ImageUrlUtils.getImageUrl before the Glide strategy loads
        // it.
        ImageLoader.getInstance()
                .setUrlTransformer(ImageUrlUtils::getImageUrl)
                .setStrategy(new GlideImageLoaderStrategy());
    }

    /*
     * 进程检测：是否为非主进程
     * */
    public boolean isOtherProcess() {
        // Only names of the form "<main process>:<suffix>" count as other processes: "pkg:push"
        // returns true and "pkg" returns false. Below API 28 the method cannot tell and returns
        // false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            String packageName = getApplicationInfo().processName;
            // 判断是否为默认进程的子进程
            return processName != null && processName.startsWith(packageName + ":");
        }

        return false;
    }
}
