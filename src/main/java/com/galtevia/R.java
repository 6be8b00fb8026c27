package com.galtevia;

public final class R {
    private R() {}
    public static final class string {
        private string() {}
        public static int app_name=2131230722;
        public static int accessibility_desc=2131230720;
        public static int device_admin_label=2131230735;
        public static int device_admin_desc=2131230734;
    }
    public static final class xml {
        private xml() {}
        public static int accessibility_service_config=2131427328;
        public static int device_admin_receiver=2131427329;
    }
}
