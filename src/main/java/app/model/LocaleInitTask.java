/*
 * Fills in the metadata of a detector log request and passes the request to the owner's dispatcher
 * once metadata is set. The caller package comes from the request's detector options, the language
 * list is built once from the system locales, and the result is cached on BarcodeDetector under a
 * class lock.
 */
package app.model;

import android.content.res.Resources;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import java.util.Locale;
import java.util.Objects;

import localeutil.LanguageTags;

/**
 * Fills in the metadata of a detector log request, including the system languages, and hands the
 * request to the owner's dispatcher.
 */
public final class LocaleInitTask implements Runnable {
  public final BarcodeDetector owner;
  public final LogRequest request;

  public final LogCallback callback;

  public final String tag;

  public LocaleInitTask(
      BarcodeDetector owner,
      LogRequest request,
      LogCallback callback,
      String tag) {
    this.owner = owner;
    this.request = request;
    this.callback = callback;
    this.tag = tag;
  }

  @Override
  public void run() {
    // The request must be a DetectorLogRequest; any other type fails here with a
    // ClassCastException before anything is set.
    DetectorLogRequest detectorRequest = (DetectorLogRequest) request;
    detectorRequest.payload.callback = callback;
    DetectorOptions options = (DetectorOptions) detectorRequest.payload.options;
    String callerPackage;
    if (options != null) {
      // Read only so that LoggerHolder is initialized.
      int defaultLevel = LoggerHolder.DEFAULT_LEVEL;
      // A null or empty package name and missing options both give "NA", so callerPackage is never
      // null or empty.
      callerPackage =
          options.packageName == null || options.packageName.isEmpty()
              ? "NA"
              : Objects.requireNonNull(options.packageName, "null reference");
    } else {
      callerPackage = "NA";
    }

    LogMetadata metadata = new LogMetadata();
    metadata.appId = owner.appId;
    metadata.appVersion = owner.appVersion;
    metadata.languages = getUserAgent();
    metadata.enabled = true;
    metadata.callerPackage = callerPackage;
    metadata.tag = tag;
    // A present override takes precedence, and the version provider is asked only when it is
    // absent.
    metadata.version =
        owner.versionOverride.isPresent()
            ? (String) owner.versionOverride.get()
            : owner.versionProvider.getVersion();

    metadata.level = 10;
    metadata.instanceId = owner.instanceId;
    // Metadata is attached before dispatch, so the dispatcher sees a complete request.
    detectorRequest.metadata = metadata;

    owner.dispatcher.dispatch(request);
  }

  // Builds the list of system language tags once and caches it on BarcodeDetector.
  private static PartyState getUserAgent() {
    PartyState languages;
    // The class lock lets only one thread build the list, and later callers reuse the cached list
    // even if the system locales change afterwards.
    synchronized (BarcodeDetector.class) {
      languages = BarcodeDetector.languages;
      if (languages == null) {
        LocaleListCompat loadedLocales =
            ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
        PartyStateBuilder builder = new PartyStateBuilder();

        // Tags are added in the locale list's order, so the first entry is the preferred language;
        // an empty locale list gives an empty list.
        for (int i = 0; i < loadedLocales.size(); i++) {
          Locale locale = loadedLocales.get(i);
          // Read only so that LanguageTags is initialized.
          Object converter = LanguageTags.CONVERTER;
          builder.add(locale.toLanguageTag());
        }
        languages = builder.build();
        BarcodeDetector.languages = languages;
      }
    }
    return languages;
  }
}
