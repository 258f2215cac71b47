package com.ph.greecaptcha;

/**
 * Android资源ID类
 * @remark 这个类提供了对项目资源的编程访问，包括布局、字符串、颜色等
 */
public final class R {
    
    // 私有构造函数，防止实例化此工具类
    private R() {
    }

    /**
     * 动画资源ID常量
     */
    public static final class anim {
        public static final int dialog_enter = 2130772007; // 对话框进入动画
        public static final int dialog_enter_slide = 2130772008; // 对话框滑动进入动画
        public static final int dialog_exit = 2130772009; // 对话框退出动画
        public static final int dialog_exit_slide = 2130772010; // 对话框滑动退出动画

        // 私有构造函数，防止实例化此内部类
        private anim() {
        }
    }

    public static final class color {
        public static final int black = 2131099685; // 黑色
        public static final int purple_200 = 2131099877; // 浅紫色
        public static final int purple_500 = 2131099878; // 紫色
        public static final int purple_700 = 2131099879; // 深紫色
        public static final int teal_200 = 2131099900; // 浅青色
        public static final int teal_700 = 2131099901; // 深青色
        public static final int white = 2131099950; // 白色

        // 私有构造函数，防止实例化此内部类
        private color() {
        }
    }

    public static final class drawable {
        public static final int captcha_dialog_bg = 2131230826; // 验证码对话框背景
        public static final int ic_close = 2131231030; // 关闭图标
        public static final int ic_launcher_background = 2131231031; // 应用启动器背景
        public static final int ic_launcher_foreground = 2131231032; // 应用启动器前景
        public static final int ic_refresh = 2131231033; // 刷新图标
        public static final int slider_progress_bg = 2131231140; // 滑块进度条背景
        public static final int slider_track_bg = 2131231141; // 滑块轨道背景
        public static final int thumb_icon = 2131231143; // 滑块拖动图标
        public static final int verify_fail_icon = 2131231169; // 验证失败图标
        public static final int verify_success_icon = 2131231170; // 验证成功图标

        // 私有构造函数，防止实例化此内部类
        private drawable() {
        }
    }

    public static final class id {
        public static final int background_image = 2131361904; // 背景图像ID
        public static final int close_button = 2131361967; // 关闭按钮ID
        public static final int error_text = 2131362060; // 错误文本ID
        public static final int header = 2131362155; // 头部ID
        public static final int image_container = 2131362172; // 图像容器ID
        public static final int refresh_button = 2131362328; // 刷新按钮ID

        public static final int slider_container = 2131362385; // 滑块容器ID
        public static final int slider_image = 2131362386; // 滑块图像ID
        public static final int slider_progress = 2131362387; // 滑块进度ID
        public static final int slider_thumb = 2131362388; // 滑块拖动部分ID
        public static final int slider_track = 2131362389; // 滑块轨道ID

        public static final int success_text = 2131362418; // 成功文本ID
        public static final int title_text = 2131362464; // 标题文本ID
        // 私有构造函数，防止实例化此内部类
        private id() {
        }
    }

    public static final class layout {
        public static final int dialog_captcha = 2131558475; // 验证码对话框布局

        // 私有构造函数，防止实例化此内部类
        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689481; // 应用启动器图标
        public static final int ic_launcher_round = 2131689482; // 应用启动器圆形图标

        // 私有构造函数，防止实例化此内部类
        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886109; // 应用名称

        // 私有构造函数，防止实例化此内部类
        private string() {
        }
    }

    public static final class style {
        public static final int DialogScaleAnimation = 2131951788; // 对话框缩放动画
        public static final int DialogSlideAnimation = 2131951789; // 对话框滑动动画

        // 私有构造函数，防止实例化此内部类
        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082689; // 备份规则
        public static final int data_extraction_rules = 2132082690; // 数据提取规则
        public static final int network_security_config = 2132082693; // 网络安全配置

        // 私有构造函数，防止实例化此内部类
        private xml() {
        }
    }
}
