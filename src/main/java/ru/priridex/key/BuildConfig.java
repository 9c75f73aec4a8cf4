package ru.priridex.key;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "ru.priridex.chery";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "gmsChery";
  public static final int VERSION_CODE = 411;
  public static final String VERSION_NAME = "2.11 (411)";

  public static final String DGIS_KEY = "YOUR_DGIS_KEY";
  public static final String BASE_API_URL = "https://key-api.example/";
  public static final String BASE_WEBSOCKET_URL = "wss://push-gate.example/tw-web-socket-gate/push";
  public static final String OAUTH_API_URL = "https://sso-auth.example/tw-sso-authorization-server/";
  public static final String DEALER_IMAGE_DOWNLOAD_URL = "https://key-api.example/dealer/getImage/";
  public static final String VERIFICATION_IMAGE_DOWNLOAD_URL = "https://key-api.example/verification/getPhoto/";
  public static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";
  public static final String USER_POLICY_PDF_URL = "https://api.company.example/uploads/blog/18110/politika_konfidencialnosti_dlya_klientov.pdf";
  public static final String CLIENT_ID = "YOUR_CLIENT_ID";
  public static final String SITE_URL = "https://company.example";
  public static final String BUILD_DATE = "22.10.2024";
  public static final String FLAVOR_platform = "gms";
  public static final String FLAVOR_brands = "chery";
}
