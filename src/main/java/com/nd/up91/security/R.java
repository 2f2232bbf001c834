package com.nd.up91.security;

public final class R {
	public static final class drawable {
		public static final int icon = 0x7f0202ea;
	}
	public static final class string {
		public static final int app_name = 0x7f0a000a;
	}
}
