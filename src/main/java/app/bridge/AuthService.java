/*
 * Bundles several unrelated callbacks and helpers that all work through the single delegate field,
 * whose runtime type is set by the constructor used or by registerBreadcrumbReceiver. That type
 * can be shared preferences for flag reads, a MainStore for sign-in and cart calls, a topic string
 * for messaging, a breadcrumb handler, a lifecycle helper, DH generation parameters, a 512-bit
 * multiplication table or EC domain parameters. Each method casts delegate to the type it needs,
 * so it only works on an instance prepared for it. With a mismatched non-null delegate, readFlag
 * returns false and the other methods throw ClassCastException.
 */
package app.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import analytics.AnalyticsEventReceiver;
import analytics.BreadcrumbHandler;

import breadcrumbs.BreadcrumbSource;

import app.camera.ActionRouter;

import com.google.firebase.messaging.FirebaseMessaging;
import com.solbevia.fespli.api.CartParams;
import com.solbevia.fespli.api.IncrementCartItemParams;
import com.solbevia.fespli.model.Cart;
import com.solbevia.fespli.model.MerchOrderable;

import app.api.ApiServices;
import app.state.AppState;
import app.host.MainStore;
import app.task.CartErrorHandler;

import crypto.KeyPairSource;
import crypto.TableMultiplier;

import functions.Suppliers;

import org.bouncycastle.util.io.Streams;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

import keygen.KeyGenHelper;

import org.bouncycastle.crypto.KeyParser;

import lifecycle.DeferredLifecycle;
import com.google.android.gms.dynamic.LifecycleDelegate;
import lifecycle.PendingOperation;

import org.bouncycastle.crypto.modes.kgcm.KGCMUtil_512;

import org.json.JSONException;
import org.json.JSONObject;

import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.DHParameters;
import org.bouncycastle.crypto.params.DHKeyGenerationParameters;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.crypto.params.DHPrivateKeyParameters;
import org.bouncycastle.crypto.params.DHPublicKeyParameters;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;

import playservices.PlayServicesInfo;

import io.reactivex.Observable;

import io.reactivex.internal.operators.observable.ObservableError;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.internal.operators.observable.ObservableMap;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.SuccessContinuation;

import app.callbacks.CallbackDispatcher;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import messaging.MessageReceiver;
import messaging.MessagingConfig;
import messaging.TopicOperation;
import messaging.TopicsStore;

import unnamed.StringBuilders;

public class AuthService
    implements BreadcrumbSource,
        AnalyticsEventReceiver,
        SuccessContinuation,
        OnCompleteListener,
        KeyPairSource,
        KeyParser,
        TableMultiplier {
  /**
   * Written by constructors and registerBreadcrumbReceiver; buildDoublingTable also stores a newly
   * allocated table here when it finds null.
   */
  public Object delegate;

  public AuthService(Object delegate) {
    this.delegate = delegate;
  }

  /**
   * Expects the SharedPreferences picked by the Context constructor; a null delegate, a missing
   * key or any error while casting or reading all yield false, so the flag reads as off instead of
   * throwing.
   */
  public boolean readFlag(String flagName) {
    try {
      SharedPreferences preferences = (SharedPreferences) delegate;
      if (preferences == null) {
        return false;
      }
      return preferences.getBoolean(flagName, false);
    } catch (Throwable t) {
      Log.w("GmscoreFlag", "Error while reading from SharedPreferences ", t);
      return false;
    }
  }

  /**
   * isEnabled, isSignedIn, addOrCreateCart and addToCart read the store's state at call time
   * rather than caching it.
   */
  public AuthService(MainStore appState) {
    this.delegate = appState;
  }

  public boolean isEnabled(Context context) {
    return ((MainStore) delegate).state.tenant.enabled;
  }

  /**
   * Signed in means a user that is not a guest is in the current app state; context is unused.
   */
  public boolean isSignedIn(Context context) {
    com.solbevia.fespli.model.User user = ((MainStore) delegate).state.user;
    return user != null && !user.isGuest();
  }

  /**
   * Without an API in state it returns an error observable and makes no request. Otherwise it
   * reuses the first cart in state, or creates an empty cart and maps the response to a Cart
   * through ActionRouter.TO_CART. The chosen cart is then flat-mapped through a CartErrorHandler
   * built with this service and the orderable.
   */
  public Observable addOrCreateCart(MerchOrderable orderable) {
    Object state = ((MainStore) this.delegate).state;
    if (((AppState) state).api == null) {
      Exception error = new Exception("FespliApi isn\'t initialized");
      Suppliers.Constant supplier = new Suppliers.Constant<>(error);
      return new ObservableError<>(supplier);
    }
    AppState appState = (AppState) state;
    ApiServices api = appState.api;
    Observable cartSource;
    if (api == null) {
      Exception error = new Exception("FespliApi isn\'t initialized");
      Suppliers.Constant supplier = new Suppliers.Constant<>(error);
      cartSource = new ObservableError<>(supplier);
    } else {
      // firstOrNull gives null for an empty cart list, which selects the create path.
      Cart currentCart = CollectionsKt.firstOrNull(appState.carts);
      if (currentCart != null) {
        cartSource = new ObservableJust<>(currentCart);
      } else {
        Observable created = api.cartApi.createCart(new CartParams(EmptyList.INSTANCE));
        ActionRouter mapper = ActionRouter.TO_CART;
        cartSource = new ObservableMap<>(created, mapper);
      }
    }
    Observable result = cartSource.flatMap(new CartErrorHandler(this, orderable, 7));
    return result;
  }

  /**
   * Sends the cart id and orderable id to incrementCartItem and maps the response through a
   * CallbackDispatcher tied to this service; with no API in state it returns an error observable
   * instead.
   */
  public Observable addToCart(Cart cart, MerchOrderable orderable) {
    ApiServices api = ((MainStore) this.delegate).state.api;
    Observable result;
    if (api == null) {
      Exception error = new Exception("FespliApi isn\'t initialized");
      Suppliers.Constant supplier = new Suppliers.Constant<>(error);
      result = new ObservableError<>(supplier);
    } else {
      Observable added = api.cartApi.incrementCartItem(cart.id, new IncrementCartItemParams(orderable.id));
      CallbackDispatcher mapper = new CallbackDispatcher(this, 7);
      result = new ObservableMap<>(added, mapper);
    }
    return result;
  }

  /**
   * Delegate holds the topic name and the task result is the TopicsStore. The operation is
   * enqueued before sync starts, and the task returned is the one from enqueue, not from the sync.
   */
  @Override
  public Task then(Object result) {
    String topic = (String) this.delegate;
    TopicsStore localEvents = (TopicsStore) result;
    com.google.firebase.messaging.a_2 messagingInstance = FirebaseMessaging.m;
    Task<Void> task = localEvents.enqueue(new TopicOperation("S", topic));
    localEvents.startSync();
    return task;
  }

  /**
   * Does nothing until registerBreadcrumbReceiver has stored a handler. Each event becomes one
   * breadcrumb, the prefix followed by serializeEvent's JSON; if serialization fails, a warning is
   * logged and the event is dropped.
   */
  @Override
  public void onAnalyticsEvent(String name, Bundle bundle) {
    BreadcrumbHandler handler = (BreadcrumbHandler) delegate;
    if (handler != null) {
      try {
        handler.handleBreadcrumb("$A$:" + serializeEvent(name, bundle));
      } catch (JSONException e) {
        Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
      }
    }
  }

  /**
   * Overwrites whatever delegate held, so only the most recently registered handler receives
   * events.
   */
  @Override
  public void registerBreadcrumbReceiver(BreadcrumbHandler event) {
    delegate = event;
    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
      Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
    }
  }

  public AuthService() {}

  /**
   * kind 2 gives an empty ArrayList delegate; every other value, including 0 and negatives, gives
   * an empty HashMap.
   */
  public AuthService(int kind) {
    if (kind != 2) {
      delegate = new HashMap<>();
      return;
    }
    delegate = new ArrayList<>();
  }

  /**
   * Reads the preferences file from inside the Google Play services package through a package
   * context. If the package is absent or any step fails, delegate stays null and readFlag answers
   * false for every flag.
   */
  public AuthService(Context context) {
    try {
      AtomicBoolean flag = PlayServicesInfo.flag;
      Context gmsContext = null;
      try {
        gmsContext = context.createPackageContext("com.google.android.gms", 3);
      } catch (PackageManager.NameNotFoundException e) {
        // The package is not installed; no flags can be read.
      }
      delegate = gmsContext == null ? null : gmsContext.getSharedPreferences("google_ads_flags", Context.MODE_PRIVATE);
    } catch (Throwable t) {
      Log.w("GmscoreFlag", "Error while getting SharedPreferences ", t);
      delegate = null;
    }
  }

  /**
   * Builds a JSON object holding the event name and every bundle entry; for example, name purchase
   * with a bundle holding value=5 gives {"name":"purchase","parameters":{"value":5}}. Values that
   * put rejects, such as non-finite numbers, raise JSONException for the caller.
   */
  public static String serializeEvent(String name, Bundle bundle) throws JSONException {
    JSONObject event = new JSONObject();
    JSONObject parameters = new JSONObject();
    for (String key : bundle.keySet()) {
      parameters.put(key, bundle.get(key));
    }
    event.put("name", name);
    event.put("parameters", parameters);
    return event.toString();
  }

  /**
   * Installs the created delegate, then replays the queued operations in queue order against it.
   * Clearing the queue and the saved state afterwards keeps a later call from replaying them
   * again.
   */
  public void onDelegateCreated(LifecycleDelegate created) {
    DeferredLifecycle helper = (DeferredLifecycle) delegate;
    helper.delegate = created;
    for (PendingOperation operation : helper.pendingOperations) {
      operation.run(((DeferredLifecycle) delegate).delegate);
    }
    ((DeferredLifecycle) delegate).pendingOperations.clear();
    ((DeferredLifecycle) delegate).savedState = null;
  }

  /**
   * Finishes the pending message work whether the task succeeded or failed; the payload is not
   * inspected.
   */
  @Override
  public void onComplete(Task payload) {
    MessageReceiver.Pending pending = (MessageReceiver.Pending) this.delegate;
    int i = MessagingConfig.mode;
    pending.finish();
  }

  /**
   * KeyGenHelper draws the private exponent x from the parameters and the random source carried by
   * delegate, and the public value is y = g^x mod p. For example, p=23, g=5 and x=6 give y=8. Both
   * keys share the same DHParameters.
   */
  @Override
  public AsymmetricCipherKeyPair generateKeyPair() {
    KeyGenHelper helper = KeyGenHelper.INSTANCE;
    DHKeyGenerationParameters keyGenParams = (DHKeyGenerationParameters) delegate;
    DHParameters params = keyGenParams.getParameters();
    BigInteger privateKey = KeyGenHelper.calculatePrivate(params, keyGenParams.getRandom());
    BigInteger publicKey = params.getG().modPow(privateKey, params.getP());
    return new AsymmetricCipherKeyPair(new DHPublicKeyParameters(publicKey, params), new DHPrivateKeyParameters(privateKey, params));
  }

  /**
   * Fills 256 entries of eight longs so that entry b holds pNum multiplied by the polynomial whose
   * coefficients are the bits of b; entry 0 stays zero from allocation. The table is allocated
   * once and kept in delegate, and it is reused unchanged when entry 1 already equals pNum word
   * for word. Even entries double entry i/2 and odd entries add entry 1 to the even entry before
   * them, so entry 7 is entry 6 plus pNum. Because i/2 is below i, every source entry is filled
   * before it is read.
   */
  @Override
  public void buildDoublingTable(long[] pNum) {
    long[][] table = (long[][]) delegate;
    if (table == null) {
      table =
          (long[][])
              Array.newInstance(long.class, 256, 8);
      delegate = table;
    } else if (((table[1][0] ^ pNum[0])
                  | (table[1][1] ^ pNum[1])
                  | (table[1][2] ^ pNum[2])
                  | (table[1][3] ^ pNum[3])
                  | (table[1][4] ^ pNum[4])
                  | (table[1][5] ^ pNum[5])
                  | (table[1][6] ^ pNum[6])
                  | (table[1][7] ^ pNum[7]))
              == 0) {
      return;
    }
    KGCMUtil_512.copy(pNum, table[1]);
    for (int i = 2; i < 256; i += 2) {
      // table[i] = table[i / 2] * x with reduction; table[i + 1] = table[i] + table[1]
      long[] half = table[i >> 1];
      long[] doubled = table[i];
      long h0 = half[0];
      long h1 = half[1];
      long h2 = half[2];
      long h3 = half[3];
      long h4 = half[4];
      long h5 = half[5];
      long h6 = half[6];
      long h7 = half[7];
      // (h7 >> 63) is an arithmetic shift that gives all ones when the top bit is set and zero
      // otherwise, so the reduction constant is folded into the low word only when a bit is
      // shifted out of the top.
      doubled[0] = (h0 << 1) ^ ((h7 >> 63) & 0x125L);
      // Each higher word takes in the bit shifted out of the word below it.
      doubled[1] = (h1 << 1) | (h0 >>> 63);
      doubled[2] = (h2 << 1) | (h1 >>> 63);
      doubled[3] = (h3 << 1) | (h2 >>> 63);
      doubled[4] = (h4 << 1) | (h3 >>> 63);
      doubled[5] = (h5 << 1) | (h4 >>> 63);
      doubled[6] = (h6 << 1) | (h5 >>> 63);
      doubled[7] = (h7 << 1) | (h6 >>> 63);
      KGCMUtil_512.add(table[i], table[1], table[i + 1]);
    }
  }

  /**
   * Multiplies aw in place by the value the table was built from, one byte at a time from byte 63
   * down to byte 0. The accumulator starts as the table entry for byte 63, and each step shifts it
   * up eight bits and adds the entry for the next byte. buildDoublingTable must have run first,
   * because the table is read from delegate.
   */
  @Override
  public void multiplyScalar(long[] aw) {
    long[][] table = (long[][]) delegate;
    long[] t = new long[8];
    KGCMUtil_512.copy(table[(int) (aw[7] >>> 56) & 0xFF], t);
    for (int pos = 62; pos >= 0; --pos) {
      // Shift the accumulator left by one byte and fold the carried-out byte back in.
      long carry = t[7] >>> 56;
      t[7] = t[7] << 8 | t[6] >>> 56;
      t[6] = t[6] << 8 | t[5] >>> 56;
      t[5] = t[5] << 8 | t[4] >>> 56;
      t[4] = t[4] << 8 | t[3] >>> 56;
      t[3] = t[3] << 8 | t[2] >>> 56;
      t[2] = t[2] << 8 | t[1] >>> 56;
      t[1] = t[1] << 8 | t[0] >>> 56;
      t[0] = t[0] << 8 ^ carry ^ (carry << 2) ^ (carry << 5) ^ (carry << 8);

      // Byte pos sits in word pos/8 at bit offset (pos mod 8)*8; for example, pos 62 reads bits 48
      // to 55 of aw[7].
      KGCMUtil_512.add(table[(int) ((aw[pos >>> 3] >>> ((pos & 7) << 3)) & 0xFF)], t, t);
    }
    // The product overwrites the input array.
    KGCMUtil_512.copy(t, aw);
  }

  /**
   * The first byte selects the point encoding, and the curve's field size, rounded up to whole
   * bytes, fixes the total length. For a 256-bit field that is 32 bytes, so encodings 2 and 3 take
   * 33 bytes and encodings 4, 6 and 7 take 65.
   */
  @Override
  public AsymmetricKeyParameter readKey(InputStream in) throws IOException {
    int encoding = in.read();
    // Zero is rejected here; end of stream (-1) and every other unlisted value reach the default
    // case.
    if (encoding == 0) {
      throw new IOException("Sender\'s public key invalid.");
    }
    int encodedLength;
    switch (encoding) {
      case 2:
      case 3:
        encodedLength =
            1 + ((((ECDomainParameters) this.delegate).getCurve().getFieldSize() + 7) / 8);
        break;
      case 4:
      case 6:
      case 7:
        encodedLength =
            1 + 2 * ((((ECDomainParameters) this.delegate).getCurve().getFieldSize() + 7) / 8);
        break;
      default:
        throw new IOException(
            StringBuilders.create("Sender\'s public key has invalid point encoding 0x")
                .append(Integer.toString(encoding, 16))
                .toString());
    }
    byte[] encoded = new byte[encodedLength];
    // The encoding byte is kept at the front because decodePoint is given the whole encoded point.
    encoded[0] = (byte) encoding;
    Streams.readFully(in, encoded, 1, encoded.length - 1);
    return new ECPublicKeyParameters(
        ((ECDomainParameters) this.delegate).getCurve().decodePoint(encoded),
        (ECDomainParameters) this.delegate);
  }
}
