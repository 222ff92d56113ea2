package com.pribevia.haoying.editor;

@SuppressWarnings("unused") public final class R {
	private R() { }

	public static final class attr {
		private attr() { }

		public static final int ui_progress_line_width = 0x7f04053a;

		public static final int ui_progress_text_visibility = 0x7f04053b;
	}

	public static final class color {
		private color() { }

		public static final int black = 0x7f060023;

		public static final int purple_200 = 0x7f0600f2;

		public static final int purple_500 = 0x7f0600f3;

		public static final int purple_700 = 0x7f0600f4;

		public static final int teal_200 = 0x7f060102;

		public static final int teal_700 = 0x7f060103;

		public static final int white = 0x7f060109;
	}

	public static final class drawable {
		private drawable() { }

		public static final int ic_launcher_background = 0x7f0800f1;

		public static final int ic_launcher_foreground = 0x7f0800f2;
	}

	public static final class id {
		private id() { }

		public static final int cancelTv = 0x7f0a008e;

		public static final int invisible = 0x7f0a015a;

		public static final int messageTv = 0x7f0a01de;

		public static final int progress_bar = 0x7f0a022c;

		public static final int visible = 0x7f0a0382;
	}

	public static final class layout {
		private layout() { }

		public static final int editor_dialog_download_view = 0x7f0d0044;
	}

	public static final class mipmap {
		private mipmap() { }

		public static final int ic_launcher = 0x7f0f0002;

		public static final int ic_launcher_round = 0x7f0f0003;
	}

	public static final class string {
		private string() { }

		public static final int app_name = 0x7f12001e;
	}

	public static final class style {
		private style() { }

		public static final int Theme_SSVideo = 0x7f13020b;
	}

	public static final class styleable {
		private styleable() { }

		public static final int[] EditorCircleProgressView = { 0x7f04053a,
			0x7f04053b };

		public static final int EditorCircleProgressView_ui_progress_line_width = 0;

		public static final int EditorCircleProgressView_ui_progress_text_visibility = 1;
	}
}
