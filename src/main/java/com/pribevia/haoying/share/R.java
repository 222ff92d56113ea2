package com.pribevia.haoying.share;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int black = 0x7f060023;

        public static final int purple_200 = 0x7f0600f2;

        public static final int purple_500 = 0x7f0600f3;

        public static final int purple_700 = 0x7f0600f4;

        public static final int teal_200 = 0x7f060102;

        public static final int teal_700 = 0x7f060103;

        public static final int white = 0x7f060109;
    }

    public static final class drawable {
        private drawable() {}

        public static final int ic_launcher_background = 0x7f0800f1;

        public static final int ic_launcher_foreground = 0x7f0800f2;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 0x7f0f0002;

        public static final int ic_launcher_round = 0x7f0f0003;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 0x7f12001e;
    }

    public static final class style {
        private style() {}

        public static final int Theme_SSVideo = 0x7f13020b;
    }

    public static final class xml {
        private xml() {}

        public static final int share_file_paths = 0x7f150002;
    }
}
