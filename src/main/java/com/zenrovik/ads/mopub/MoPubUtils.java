/*
 * Reads MoPub impression data, the mJson of an ad response, by reflection on MoPub's private
 * fields. injectMoPubControllerFactory must run first for lookup by ad unit id to work. It
 * replaces the static instance of AdViewControllerFactory with a subclass that keeps a weak
 * reference to each controller it creates. The public getters walk the chain controller,
 * mAdResponse, mImpressionData, mJson. Any reflection failure is swallowed and they return null.
 */
package com.zenrovik.ads.mopub;

import android.content.Context;

import com.mopub.mobileads.AdViewController;
import com.mopub.mobileads.factories.AdViewControllerFactory;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "rawtypes"})
public class MoPubUtils {

	//持有controller的弱引用,防止内存泄露
	private static final List<WeakReference<Object>> sController = new ArrayList<>();

	private MoPubUtils() {
	}

	// Picks the first public constructor that has exactly two parameters and accepts both the
	// context and the ad object. It returns null when none matches or when anything throws.
	private static AdViewController getAdViewController(Context context, Object interstitialAd) {
		try {
			Class<?> AdViewControllerClass = Class.forName("com.mopub.mobileads.AdViewController");
			Constructor<?>[] constructors = AdViewControllerClass.getConstructors();
			for (Constructor<?> constructor : constructors) {
				Class<?>[] classes = constructor.getParameterTypes();
				if (classes != null && classes.length == 2) {
					if (classes[0].isInstance(context) && classes[1].isInstance(interstitialAd)) {
						return (AdViewController) constructor.newInstance(context, interstitialAd);
					}
				}
			}
		} catch (Throwable ignore) {
		}
		return null;
	}

	private static Class getAdViewControllerFactory() throws ClassNotFoundException {
		return Class.forName("com.mopub.mobileads.factories.AdViewControllerFactory");
	}

	// Searches cla and then its superclasses for a declared field, stopping before Object. A field
	// declared only in a parent is found on a later pass. It returns null if no class declares the
	// field.
	private static Field getDeclaredField(Class cla, String fieldName) {
		if (cla == null) {
			return null;
		}
		Field field = null;
		do {
			try {
				field = cla.getDeclaredField(fieldName);
			} catch (Throwable ignore) {
			}
			if (field != null) {
				break;
			}
			cla = cla.getSuperclass();
		} while (cla != Object.class && cla != null);
		return field;
	}

	public static String getInterstitialImpressionDataByMoPubUnitId(String mopubAdUnitId) {
		if (mopubAdUnitId != null) {
			try {
				// Controllers are checked in creation order and the first one whose mAdUnitId
				// matches returns; entries whose controller has been collected are skipped.
				for (int i = 0; i < sController.size(); i++) {
					WeakReference<Object> controllerRef = sController.get(i);
					if (controllerRef != null) {
						Object controller = controllerRef.get();
						if (controller != null) {
							// Any failure on one controller, such as a null mAdUnitId or a missing
							// field, is caught here, so the search moves on to the next
							// controller.
							try {
								Field mAdUnitId = getDeclaredField(controller.getClass(), "mAdUnitId");
								mAdUnitId.setAccessible(true);
								// The stored id is compared through toString, so it may be any
								// object whose text equals the requested id.
								if (mopubAdUnitId.equals(mAdUnitId.get(controller).toString())) {
									Field mAdResponse = getDeclaredField(controller.getClass(), "mAdResponse");
									mAdResponse.setAccessible(true);
									Object adResponse = mAdResponse.get(controller);
									Field mImpressionData = getDeclaredField(adResponse.getClass(), "mImpressionData");
									mImpressionData.setAccessible(true);
									Object impressionData = mImpressionData.get(adResponse);
									Field mJson = getDeclaredField(impressionData.getClass(), "mJson");
									mJson.setAccessible(true);
									return mJson.get(impressionData).toString();
								}
							} catch (Throwable ignore) {
							}
						}
					}
				}
			} catch (Throwable ignore) {
			}
		}
		return null;
	}

	public static String getInterstitialImpressionDataByObject(Object mopubInterstitial) {
		if (mopubInterstitial != null) {
			try {
				Class moPubInterstitialClass = MoPubUtils.getMoPubInterstitial();
				Class<?> adObjectClass = mopubInterstitial.getClass();
				// Objects that are not MoPubInterstitial instances fall through to null.
				if (moPubInterstitialClass.isAssignableFrom(adObjectClass)) {
					Object adViewController;
					Field mInterstitialView = getDeclaredField(moPubInterstitialClass, "mInterstitialView");
					// Two field layouts are handled. Without mInterstitialView, the controller is
					// read from the interstitial itself; otherwise it is read from the
					// interstitial view.
					if (mInterstitialView == null) {
						Field mAdViewController = getDeclaredField(moPubInterstitialClass, "mAdViewController");
						mAdViewController.setAccessible(true);
						adViewController = mAdViewController.get(mopubInterstitial);
					} else {
						mInterstitialView.setAccessible(true);
						Object adInterstitialView = mInterstitialView.get(mopubInterstitial);
						Field mAdViewController = getDeclaredField(adInterstitialView.getClass(), "mAdViewController");
						mAdViewController.setAccessible(true);
						adViewController = mAdViewController.get(adInterstitialView);
					}
					Field mAdResponse = getDeclaredField(adViewController.getClass(), "mAdResponse");
					mAdResponse.setAccessible(true);
					Object adResponse = mAdResponse.get(adViewController);
					Field mImpressionData = getDeclaredField(adResponse.getClass(), "mImpressionData");
					mImpressionData.setAccessible(true);
					Object impressionData = mImpressionData.get(adResponse);
					Field mJson = getDeclaredField(impressionData.getClass(), "mJson");
					mJson.setAccessible(true);
					return mJson.get(impressionData).toString();
				}
			} catch (Throwable ignore) {
			}
		}
		return null;
	}

	private static Class getMoPubInterstitial() throws ClassNotFoundException {
		return Class.forName("com.mopub.mobileads.MoPubInterstitial");
	}

	private static Class getMoPubRewardedVideoManager() throws ClassNotFoundException {
		return Class.forName("com.mopub.mobileads.MoPubRewardedVideoManager");
	}

	public static String getRewardedVideoImpressionData(String mopubAdUnitId) {
		// A null or empty id returns null without any reflection.
		if (mopubAdUnitId != null && mopubAdUnitId.length() > 0) {
			try {
				Class MoPubRewardedVideoManager = getMoPubRewardedVideoManager();
				Field sInstance = getDeclaredField(MoPubRewardedVideoManager, "sInstance");
				sInstance.setAccessible(true);
				// sInstance is read as a static field, hence the null receiver.
				Object instance = sInstance.get(null);
				Field rewardedAdsLoaders = getDeclaredField(MoPubRewardedVideoManager, "rewardedAdsLoaders");
				rewardedAdsLoaders.setAccessible(true);
				Object rewardedAdsLoadersInstance = rewardedAdsLoaders.get(instance);
				Field mAdUnitToAdLoader = getDeclaredField(rewardedAdsLoadersInstance.getClass(), "mAdUnitToAdLoader");
				mAdUnitToAdLoader.setAccessible(true);
				Map mAdUnitToAdLoaderMap = (Map) mAdUnitToAdLoader.get(rewardedAdsLoadersInstance);
				// An id with no loader yields null here; the next getClass throws, the catch takes
				// it, and the method returns null.
				Object mAdUnitToAdLoaderObject = mAdUnitToAdLoaderMap.get(mopubAdUnitId);
				Field mLastDeliveredResponse = getDeclaredField(mAdUnitToAdLoaderObject.getClass(), "mLastDeliveredResponse");
				mLastDeliveredResponse.setAccessible(true);
				Object mLastDeliveredResponseObject = mLastDeliveredResponse.get(mAdUnitToAdLoaderObject);
				Field mImpressionData = getDeclaredField(mLastDeliveredResponseObject.getClass(), "mImpressionData");
				mImpressionData.setAccessible(true);
				Object impressionData = mImpressionData.get(mLastDeliveredResponseObject);
				Field mJson = getDeclaredField(impressionData.getClass(), "mJson");
				mJson.setAccessible(true);
				return mJson.get(impressionData).toString();
			} catch (Throwable ignore) {
			}
		}
		return null;
	}

	private static boolean hasMoPubAdClass() {
		try {
			Class.forName("com.mopub.mobileads.MoPubAd");
			return true;
		} catch (Throwable ignore) {
		}
		return false;
	}

	// Returns true only after the factory's static instance field has been replaced; a missing
	// class or field, or any other failure, returns false.
	public static boolean injectMoPubControllerFactory() {
		try {
			Class factoryClass = MoPubUtils.getAdViewControllerFactory();
			if (factoryClass != null) {
				Field field = getDeclaredField(factoryClass, "instance");
				field.setAccessible(true);
				// Which subclass is installed depends on whether com.mopub.mobileads.MoPubAd can
				// be loaded.
				field.set(null, hasMoPubAdClass() ? new AdViewControllerFactory() {
					@Override
					protected AdViewController internalCreate(Context context, Object adObject, String adUnitId) {
						// The reflective constructor is tried first, and the factory's own
						// creation is the fallback when it returns null.
						AdViewController ret = MoPubUtils.getAdViewController(context, adObject);
						if (ret == null) {
							ret = super.internalCreate(context, adObject, adUnitId);
						}
						// Recording the controller is what lets
						// getInterstitialImpressionDataByMoPubUnitId find it later. Entries are
						// never removed, only skipped once they have been collected.
						sController.add(new WeakReference<Object>(ret));
						return ret;
					}
				} : new AdViewControllerFactory() {
					@Override
					protected AdViewController internalCreate(Context context, Object adObject, String adUnitId) {
						AdViewController ret = MoPubUtils.getAdViewController(context, adObject);
						if (ret == null) {
							ret = super.internalCreate(context, adObject, adUnitId);
						}
						sController.add(new WeakReference<Object>(ret));
						return ret;
					}
				});
				return true;
			}
		} catch (Throwable ignore) {
		}
		return false;
	}

}
