/*
 * Process-wide static state shared by the screens, the player and the ad code, read and written
 * directly with no locking. Values last only as long as the process and start from these defaults.
 */
package config;

import java.util.ArrayList;

import app.model.Song;
import model.Artist;
import model.EqualizerEvent;

public class AppConfig {

    // play queue, its position and the key of the list that filled it
    public static ArrayList<Song> songs = new ArrayList<>();
    public static int playPos = 0;
    public static String addedFrom = "";
    public static Boolean queueChanged = false;
    /**
     * The boxed Boolean fields can hold null, unlike the boolean ones, and unboxing a null throws
     * a NullPointerException.
     */
    public static Boolean shuffle = false;
    public static boolean isRepeat = false;
    public static boolean isOnline = true;
    public static boolean isDownloadsList = false;
    public static boolean isPlayerActive = false;
    public static Boolean playAllEnabled = false;
    public static int audioQuality = 1;
    /**
     * Stays 0 until a style is chosen; DialogSubmitClickListener then stores 1 to 7.
     */
    public static int playerStyle = 0;
    /**
     * SearchHomeFragment reads it each time it sends its searches, so it must be set before that
     * screen loads.
     */
    public static String searchQuery = "";

    // offline caches
    public static ArrayList<EqualizerEvent> albumList = new ArrayList<>();
    public static ArrayList<Artist> artistList = new ArrayList<>();
    public static ArrayList<Song> localSongs = new ArrayList<>();

    public static boolean isAppOpen = false;
    public static Boolean profileChanged = false;
    public static Boolean isEnabled = true;
    public static Boolean historyPaused = false;
    public static Boolean isDownloadEnabled = true;
    public static Boolean isPromptEnabled = false;
    public static Boolean isFirstPrompt = true;
    public static Boolean isPromptRepeat = false;

    // ads
    public static boolean isAdsEnabled = false;
    public static boolean isInterstitialEnabled = false;
    public static boolean nativeAdEnabled = false;
    public static String adNetwork = "";
    public static String nativeAdType = "";
    public static int adInterval = 10;
    public static String admobNativeId = "";
    public static String applovinNativeId = "";
    /**
     * ApplovinInterstitial reads it at each load.
     */
    public static String interstitialAdId = "";
    public static String unityGameId = "";
    public static String unityPlacementId = "";
    public static String zenvovelInterstitialId = "";
    public static String zenvovelNativeId = "";
}
