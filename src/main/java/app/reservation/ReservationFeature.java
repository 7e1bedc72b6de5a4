/*
 * Combines a reservation state machine with a set of static helpers and an encoder table.
 * computeState is the pure reducer: it copies the incoming ReservationState, then changes its
 * numeric state among 1, 2 and 3 or swaps in new items or a new DrareLio. processAction reads the
 * state through getState and turns events into API calls, dispatched follow-up events and emitted
 * ReservationResult values; its fetch branch fires only in state 2, which computeState produces
 * for the same FetchTicketTypes event from state 1. configure fills an EncoderRegistry with one
 * encoder per model class. The static helpers cover layout-tree searches, packing two values into
 * one long, GL buffer and texture setup, Bundle binder lookup, rounding, escaping and hit tests,
 * and share no state except the cached reflection Method.
 */
package app.reservation;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.opengl.GLU;
import android.os.Bundle;
import android.os.IBinder;

import com.solbevia.fespli.model.Reservation;
import com.solbevia.fespli.model.ReservationCategory;
import com.solbevia.fespli.model.TicketType;

import app.state.ErrorRouter;
import app.state.ReservationEvent;
import app.state.ReservationResult;
import app.state.ReservationState;
import app.state.ReservationResultMapper;

import services.ServiceComponent;
import services.ServiceDependency;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.util.Log;
import android.os.Build;

import nodes.FilterValue;

import app.core.ByteSequence;
import app.core.SettingsSupplier;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.api.ApiServices;
import app.api.ReservationApi;

import text.paragraph.PackedRange;

import app.model.AcornRecord;
import app.model.AcornRecordEncoder;
import app.model.AlderRecord;
import app.model.AlderRecordEncoder;
import app.databinding.MediaListItemBinding;
import app.model.MediaListItemBindingEncoder;
import app.model.AmberRecord;
import app.model.AmberRecordEncoder;
import app.model.AnchorRecord;
import app.model.AnchorRecordEncoder;
import app.model.ArborRecord;
import app.model.ArborRecordEncoder;
import app.model.AspenRecord;
import app.model.AspenRecordEncoder;
import app.model.AtlasRecord;
import app.model.AtlasRecordEncoder;
import app.model.AuroraRecord;
import app.model.AuroraRecordEncoder;
import app.model.BadgeRecord;
import app.model.BadgeRecordEncoder;
import app.model.BasinRecord;
import app.model.BasinRecordEncoder;
import app.model.BeaconRecord;
import app.model.BeaconRecordEncoder;
import app.model.BirchRecord;
import app.model.BirchRecordEncoder;
import app.model.BisonRecord;
import app.model.BisonRecordEncoder;
import app.model.BlazeRecord;
import app.model.BlazeRecordEncoder;
import app.model.BloomRecord;
import app.model.BloomRecordEncoder;
import app.model.BoulderRecord;
import app.model.BoulderRecordEncoder;
import app.model.BrambleRecord;
import app.model.UserDetailBindingBase;
import app.model.BreezeRecord;
import app.model.BreezeRecordEncoder;
import app.model.BrookRecord;
import app.model.BrookRecordEncoder;
import app.model.CanyonRecord;
import app.model.CanyonRecordEncoder;
import app.model.CedarRecord;
import app.model.QuestionnaireChoiceDialogBindingBase;
import app.model.CinderRecord;
import app.model.CinderRecordEncoder;
import app.model.CloverRecord;
import app.model.CloverRecordEncoder;
import app.model.ValueStub;
import app.model.EncodeRuleSet8;
import app.model.CometRecord;
import app.model.CometRecordEncoder;
import app.model.CoralRecord;
import app.model.CoralRecordEncoder;
import app.model.CoveRecord;
import app.model.ChainSpec2;
import app.model.EqualityStubD;
import app.model.ChainSpec6;
import app.model.CraneRecord;
import app.model.CraneRecordEncoder;
import app.model.CrestRecord;
import app.model.CrestRecordEncoder;
import app.model.CrystalRecord;
import app.model.CrystalRecordEncoder;
import app.model.CypressRecord;
import app.model.CypressRecordEncoder;
import app.model.DawnRecord;
import app.model.DawnRecordEncoder;
import app.model.DeltaRecord;
import app.model.DeltaRecordEncoder;
import app.model.DuneRecord;
import app.model.DuneRecordEncoder;
import app.model.EagleRecord;
import app.model.EagleRecordEncoder;
import app.model.EchoRecord;
import app.model.EchoRecordEncoder;
import app.model.EmberRecord;
import app.model.EmberRecordEncoder;
import app.model.FalconRecord;
import app.model.FalconRecordEncoder;
import app.model.FernRecord;
import app.model.ThrowingSerializerFive;
import app.model.FjordRecord;
import app.model.ThrowingSerializerTwo;
import app.model.FlintRecord;
import app.model.FlintRecordEncoder;
import app.model.ForestRecord;
import app.model.ForestRecordEncoder;
import app.model.FrostRecord;
import app.model.FrostRecordEncoder;
import app.model.GarnetRecord;
import app.model.EncodeRuleSet5;
import app.model.GlacierRecord;
import app.model.GlacierRecordEncoder;
import app.model.GladeRecord;
import app.model.GladeRecordEncoder;
import app.model.HomeMediaBindingBase;
import app.model.HomeMediaBindingBaseEncoder;
import app.model.GraniteRecord;
import app.model.GraniteRecordEncoder;
import app.model.GroveRecord;
import app.model.EncodeRuleSet5b;
import app.model.HarborRecord;
import app.model.TripleStageHandlerB;
import app.model.HawkRecord;
import app.model.TripleStageHandlerC;
import app.model.HazelRecord;
import app.model.HazelRecordEncoder;
import app.model.HeronRecord;
import app.model.ThrowingSerializerFour;
import app.model.HollowRecord;
import app.model.HollowRecordEncoder;
import app.model.HorizonRecord;
import app.model.HorizonRecordEncoder;
import app.model.IrisRecord;
import app.model.IrisRecordEncoder;
import app.model.EmptyHolder;
import app.model.EmptyHolderEncoder;
import app.model.IslandRecord;
import app.model.ChainSpec3b;
import app.model.IvyRecord;
import app.model.IvyRecordEncoder;
import app.model.ViewHolderHelper;
import app.model.ChainSpec3;
import app.model.JadeRecord;
import app.model.ChainSpec4b;
import app.model.JasperRecord;
import app.model.JasperRecordEncoder;
import app.model.JuniperRecord;
import app.model.JuniperRecordEncoder;
import app.model.KeyStub;
import app.model.KeyStubEncoder;
import app.model.KestrelRecord;
import app.model.KestrelRecordEncoder;
import app.databinding.MediaListBinding;
import app.model.MediaListBindingEncoder;
import app.model.PairHolder;
import app.model.PairHolderEncoder;
import app.model.LagoonRecord;
import app.model.LagoonRecordEncoder;
import app.model.LanternRecord;
import app.model.LanternRecordEncoder;
import app.model.Schedule;
import app.model.ScheduleEncoder;
import app.model.ResolvedLink;
import app.model.ResolvedLinkEncoder;
import app.model.LarchRecord;
import app.model.ChainSpec5;
import app.model.LaurelRecord;
import app.model.LaurelRecordEncoder;
import app.model.EqualityHolder;
import app.model.EqualityHolderEncoder;
import app.model.LichenRecord;
import app.model.ChainSpec3d;
import app.model.LilyRecord;
import app.model.LilyRecordEncoder;
import app.model.LotusRecord;
import app.model.LotusRecordEncoder;
import app.model.ResultStub;
import app.model.ResultStubEncoder;
import app.model.LynxRecord;
import app.model.LynxRecordEncoder;
import app.model.MapleRecord;
import app.model.MapleRecordEncoder;
import app.model.MarbleRecord;
import app.model.MarbleRecordEncoder;
import app.model.MeadowRecord;
import app.model.MeadowRecordEncoder;
import app.model.MesaRecord;
import app.model.EncodeRuleSet6;
import app.model.MistRecord;
import app.model.EncodeRuleSet9;
import app.model.MossRecord;
import app.model.MossRecordEncoder;
import app.model.NectarRecord;
import app.model.NectarRecordEncoder;
import app.model.NovaRecord;
import app.model.NovaRecordEncoder;
import app.model.OakRecord;
import app.model.OakRecordEncoder;
import app.model.OasisRecord;
import app.model.OasisRecordEncoder;
import app.model.OnyxRecord;
import app.model.OnyxRecordEncoder;
import app.model.OrchidRecord;
import app.model.QuintStageHandler;
import app.model.UnusedStub;
import app.model.UnusedStubEncoder;
import app.model.OspreyRecord;
import app.model.OspreyRecordEncoder;
import app.model.OtterRecord;
import app.model.OtterRecordEncoder;
import app.model.PebbleRecord;
import app.model.DoubleStageHandlerA;
import app.model.PineRecord;
import app.model.ChainSpec3e;
import app.model.PlateauRecord;
import app.model.PlateauRecordEncoder;
import app.model.PrairieRecord;
import app.model.PrairieRecordEncoder;
import app.model.QuartzRecord;
import app.model.QuartzRecordEncoder;
import app.model.QuillRecord;
import app.model.QuillRecordEncoder;
import app.model.RapidRecord;
import app.model.QuestionnaireSurveyCompleteBindingBase;
import app.model.RavenRecord;
import app.model.RavenRecordEncoder;
import app.model.ReedRecord;
import app.model.ReedRecordEncoder;
import app.model.RidgeRecord;
import app.model.RidgeRecordEncoder;
import app.model.RiverRecord;
import app.model.ChainSpec2b;
import app.model.RobinRecord;
import app.model.RobinRecordEncoder;
import app.model.SaffronRecord;
import app.model.SaffronRecordEncoder;
import app.model.SageRecord;
import app.model.SageRecordEncoder;
import app.model.SequoiaRecord;
import app.model.ChainSpec2c;
import app.model.ShaleRecord;
import app.model.ChainSpec4;
import app.model.SierraRecord;
import app.model.SierraRecordEncoder;
import app.model.SlateRecord;
import app.model.ChainSpec1;
import app.model.SparrowRecord;
import app.model.SparrowRecordEncoder;
import app.model.SpruceRecord;
import app.model.SpruceRecordEncoder;
import app.model.SummitRecord;
import app.model.SummitRecordEncoder;
import app.model.EqualityStubR;
import app.model.EqualityStubREncoder;
import app.model.SwanRecord;
import app.model.SwanRecordEncoder;
import app.model.ThistleRecord;
import app.model.ThistleRecordEncoder;
import app.model.ThornRecord;
import app.model.ThornRecordEncoder;
import app.model.TideRecord;
import app.model.TideRecordEncoder;
import app.model.TimberRecord;
import app.model.EncodeRuleSet4;
import app.model.TopazRecord;
import app.model.EncodeRuleSet4b;
import app.model.OptionsMarker;
import app.model.OptionsMarkerEncoder;
import app.model.TundraRecord;
import app.model.SingleStageHandlerB;
import app.model.ValleyRecord;
import app.model.ValleyRecordEncoder;
import app.model.VineRecord;
import app.model.VineRecordEncoder;
import app.model.VioletRecord;
import app.model.VioletRecordEncoder;
import app.model.WillowRecord;
import app.model.SingleStageHandler;
import app.model.WrenRecord;
import app.model.WrenRecordEncoder;
import app.model.YarrowRecord;
import app.model.QuadStageHandler;
import app.model.ZephyrRecord;
import app.model.ZephyrRecordEncoder;
import app.model.ScheduleEntry;
import app.model.ThrowingSerializerThree;
import app.model.MerchOrderableDialogBindingBase;
import app.model.MerchOrderableDialogBindingBaseEncoder;
import app.model.ZinniaRecord;
import app.model.DoubleStageHandlerC;
import app.model.BasilRecord;
import app.model.EncodeRuleSet6b;
import app.model.CobaltRecord;
import app.model.CobaltRecordEncoder;
import app.model.CopperRecord;
import app.model.CopperRecordEncoder;
import app.model.DoveRecord;
import app.model.TicketOrderDetailBindingBase;
import app.model.ElmRecord;
import app.model.ElmRecordEncoder;
import app.model.FinchRecord;
import app.model.TripleStageHandlerA;
import app.model.MarkerType;
import app.model.DoubleStageHandlerB;
import app.model.GaleRecord;
import app.model.TripleStageHandlerD;
import app.model.HeathRecord;
import app.model.HeathRecordEncoder;
import app.state2.SpotSelector;
import app.model.SpotSelectorEncoder;
import app.model.UnsupportedKey;
import app.model.UnsupportedKeyEncoder;
import app.model.OptionsStub;
import app.model.EncodeRuleSet7;
import app.model.IbisRecord;
import app.model.IbisRecordEncoder;
import app.model.JetRecord;
import app.model.JetRecordEncoder;
import app.model.KelpRecord;
import app.model.KelpRecordEncoder;
import app.model.LindenRecord;
import app.model.LindenRecordEncoder;
import app.model.Placeholder;
import app.model.ThrowingSerializerOne;
import app.model.MulberryRecord;
import app.model.MulberryRecordEncoder;
import app.model.NettleRecord;
import app.model.NettleRecordEncoder;
import app.model.OpalRecord;
import app.model.ChainSpec3c;
import app.model.PoplarRecord;
import app.model.PoplarRecordEncoder;
import app.model.SelectionList;
import app.model.ToolbarRecyclerBindingBase;

import app.state2.DrareLio;

import app.lifecycle.StateMachine;

import app.questionnaire.ViewUtils;

import encoding.EncoderRegistry;
import encoding.EncoderSetup;

import io.reactivex.internal.functions.Functions;

import runtime.RuntimeChecks;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import config.Config;
import config.ConfigBuilder;
import config.ConfigExtras;

import units.PackedOffset;

import helpers.Checks;

import layout.NodeWrapper;
import layout.TreeNode;

import app.vector.GrowableArray;

import android.graphics.RectF;
import geometry.CornerRadii;

import drawing.ShapePath;

import flags.TypedKey;
import flags.Keys;
import flags.FlagSupplier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Each interface method delegates: reduce forwards to computeState, handle to processAction, c
 * builds a ServiceComponent, getValue reads the settings supplier and configure registers
 * encoders. Among the static helpers, only getBinderCompat touches a static field.
 */
public class ReservationFeature implements tb.g, StateMachine, EncoderSetup, FlagSupplier {

    /**
     * Filled by getBinderCompat on releases before JELLY_BEAN_MR2 and reused on later calls. It
     * stays null if the lookup failed, so each later call tries the lookup again.
     */
    public static Method getIBinderMethod;
    /**
     * Three separate instances, each built with the no-argument constructor and holding no fields,
     * so they behave alike and differ only in their declared type.
     */
    public static final ReservationFeature instance = new ReservationFeature();
    public static final EncoderSetup moduleInstance = new ReservationFeature();
    public static final ReservationFeature reducerInstance = new ReservationFeature();

    public ReservationFeature() {
    }

    /**
     * Each edge is cast to int, which truncates toward zero instead of rounding or flooring: 1.7
     * becomes 1 and -1.7 becomes -1, so each edge can move by less than one unit, in either
     * direction depending on its sign.
     */
    public static final Rect toRect(RectF $this$toAndroidRect) {
        Intrinsics.checkNotNullParameter($this$toAndroidRect, "<this>");
        float left = $this$toAndroidRect.left;
        float top = $this$toAndroidRect.top;
        float right = $this$toAndroidRect.right;
        float bottom = $this$toAndroidRect.bottom;
        return new Rect((int) left, (int) top, (int) right, (int) bottom);
    }

    /** Packs start into the high 32 bits and end into the low 32 bits. */
    public static final long packRange(int start, int end) {
        // Both ends are checked before packing: a negative start throws first, then a negative
        // end, and zero is allowed for both. Example: start 3 and end 7 pack to
        // 0x0000000300000007, and start 0 with end 0 packs to 0.
        boolean startValid;
        boolean endValid = false;
        if (start >= 0) {
            startValid = true;
        } else {
            startValid = false;
        }
        if (!startValid) {
            throw new IllegalArgumentException(("start cannot be negative. [start: " + start + "]").toString());
        } else if (end >= 0) {
            endValid = true;
        }
        if (endValid) {
            IntRange.Companion companion = IntRange.Companion;
            // Masking keeps only the low 32 bits of end so it cannot reach the start half, and the
            // shift places start above it.
            long endBits = ((long) end) & 4294967295L;
            return (((long) start) << 32) | endBits;
        }
        throw new IllegalArgumentException(("end cannot negative. [end: " + end + "]").toString());
    }

    /**
     * Starts from the parent, so the receiver itself is never tested. Walks upward one getParent
     * step at a time and returns the first ancestor the predicate accepts, or null once getParent
     * returns null. The predicate must return a Boolean, because its result is cast and unboxed.
     */
    public static final TreeNode findAncestor(TreeNode this_findAncestor, Function1 predicate) {
        while (true) {
            this_findAncestor = this_findAncestor.getParent();
            if (this_findAncestor != null) {
                if (((Boolean) predicate.invoke(this_findAncestor)).booleanValue()) {
                    return this_findAncestor;
                }
            } else {
                return null;
            }
        }
    }

    /**
     * Returns three byte arrays in a fixed order: the input array itself (the list holds the same
     * reference), the codec delay, and a second fixed value. The last two are each eight bytes in
     * native order from longToBytes. data must hold at least 12 bytes, otherwise reading index 10
     * or 11 throws ArrayIndexOutOfBoundsException.
     */
    public static List buildAudioHeaders(byte[] data) {
        // Delay from header bytes 10-11 (little endian), in samples at 48 kHz, converted to nanoseconds.
        long codecDelayNs = ((((data[11] & 255) << 8) | (data[10] & 255)) * 1000000000L) / 48000L;
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(data);
        // The delay was computed in long arithmetic, multiplying before dividing so that small
        // sample counts keep their precision. Example: bytes 10 and 11 of 0x38 and 0x01 give
        // 0x0138 = 312 samples, and 312 × 1,000,000,000 / 48,000 = 6,500,000 ns.
        arrayList.add(longToBytes(codecDelayNs));
        arrayList.add(longToBytes(80000000L));
        return arrayList;
    }

    /**
     * Each glGetError call returns one pending error code, and 0 once none remain. The loop
     * therefore drains every pending code and logs each one under the GlUtil tag, leaving error
     * holding the last nonzero code. Problems are reported only through the log.
     */
    public static void checkGlError() {
        int error = 0;
        while (true) {
            int errorCode = GLES20.glGetError();
            if (errorCode == 0) {
                break;
            }
            StringBuilder message = new StringBuilder();
            message.append("glError: ");
            message.append(GLU.gluErrorString(errorCode));
            Log.e("GlUtil", message.toString());
            error = errorCode;
        }
        if (error != 0) {
            StringBuilder lastMessage = new StringBuilder();
            lastMessage.append("glError: ");
            lastMessage.append(GLU.gluErrorString(error));
            Log.e("GlUtil", lastMessage.toString());
        }
    }

    /**
     * Allocates a direct buffer of four bytes per float in native byte order, the layout GL calls
     * read. put leaves the position at the end, so flip sets the limit to data.length and moves
     * the position back to 0 for the reader. An empty array gives an empty buffer.
     */
    public static FloatBuffer toFloatBuffer(float[] data) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(data.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(data);
        ((Buffer) buffer).flip();
        return buffer;
    }

    /**
     * Searches depth-first over the children in their stored order. A child with any FilterValue
     * wrapper, enabled or not (found through findFirstModifierNode), is added and its subtree is
     * skipped; only children without one are searched further. Results are appended to the given
     * list, which is also returned. Example: if root has child A with no filter, A has child B
     * with a filter, and root also has child C with a filter, the result is B's node, then C's
     * node.
     */
    public static final List collectNodes(TreeNode this_collectNodes, List $this$digg) {
        GrowableArray children = this_collectNodes.getChildren();
        int size = children.size;
        // When size is 0 the do-while is skipped entirely; without this guard it would read
        // content[0] before checking the bound.
        if (size > 0) {
            Object[] content = children.content;
            int idx = 0;
            do {
                TreeNode child = (TreeNode) content[idx];
                FilterValue node = findFirstModifierNode(child);
                if (node != null) {
                    $this$digg.add(node);
                } else {
                    collectNodes(child, $this$digg);
                }
                idx++;
            } while (idx < size);
        }
        return $this$digg;
    }

    /**
     * From JELLY_BEAN_MR2 on, Bundle.getBinder is called directly. Older releases go through
     * reflection on Bundle's getIBinder(String). Every failure on that path is logged under
     * BundleUtil and returned as null, so callers must handle null both for a missing key and for
     * a failed lookup.
     */
    public static IBinder getBinderCompat(Bundle bundle, String key) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return bundle.getBinder(key);
        }
        Method method = getIBinderMethod;
        String logMessage = "Failed to retrieve getIBinder method";
        // The Method is stored in the static cache before setAccessible is called. A
        // NoSuchMethodException leaves the cache null and returns early, so the next call tries
        // again.
        if (method == null) {
            try {
                method = Bundle.class.getMethod("getIBinder", new Class[]{String.class});
                getIBinderMethod = method;
                method.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i("BundleUtil", Intrinsics.stringPlus(logMessage, e));
                return null;
            }
        }
        // Reflection wraps any exception thrown inside getIBinder in InvocationTargetException.
        // That exception, and any access or argument error, is logged and reported as null.
        try {
            return (IBinder) method.invoke(bundle, new Object[]{key});
        } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException e2) {
            Log.i("BundleUtil", Intrinsics.stringPlus("Failed to invoke getIBinder via reflection", e2));
            return null;
        }
    }

    /**
     * Walks the wrapper chain from outermost inward through getWrapped and returns the first
     * FilterValue whose modifier state has enabled set. Disabled FilterValues are skipped, and
     * reaching the end of the chain yields null. The enabled check is the only difference from
     * findFirstModifierNode.
     */
    public static final FilterValue findModifierNode(TreeNode this_findModifierNode) {
        Intrinsics.checkNotNullParameter(this_findModifierNode, "<this>");
        NodeWrapper currentEntity = this_findModifierNode.wrappers.outermost;
        while (true) {
            if (currentEntity != null) {
                if ((currentEntity instanceof FilterValue) && ((FilterValue) currentEntity).modifier.getState().enabled) {
                    break;
                }
                currentEntity = currentEntity.getWrapped();
            } else {
                currentEntity = null;
                break;
            }
        }
        return (FilterValue) currentEntity;
    }

    /**
     * Same outermost-to-inner walk, but it returns the first FilterValue whatever its enabled
     * state. collectNodes uses this one, so a disabled filter still stops the descent into its
     * subtree.
     */
    public static final FilterValue findFirstModifierNode(TreeNode this_findFirstModifierNode) {
        Intrinsics.checkNotNullParameter(this_findFirstModifierNode, "<this>");
        NodeWrapper currentEntity = this_findFirstModifierNode.wrappers.outermost;
        while (true) {
            if (currentEntity == null) {
                return null;
            }
            if (currentEntity instanceof FilterValue) {
                return (FilterValue) currentEntity;
            }
            currentEntity = currentEntity.getWrapped();
        }
    }

    /**
     * Calls SettingsSupplier.instance.get() on every call and returns what readValue yields, so
     * this object holds no copy of the value.
     */
    @Override
    public Object getValue() {
        TypedKey<Long> flag = Keys.longKey;
        return SettingsSupplier.instance.get().readValue();
    }

    /**
     * Side-effect half of the state machine. It never changes state itself; it reacts to the
     * action by dispatching events, passing ReservationResult values to emit, or starting a
     * request. Nothing happens while state.api is null. The branches are exclusive, and the result
     * set by the later branches is emitted once at the end.
     */
    public void processAction(ReservationEvent action, Function0 getState, Function1 dispatch, Function1 emit) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(getState, "getState");
        Intrinsics.checkNotNullParameter(dispatch, "dispatch");
        Intrinsics.checkNotNullParameter(emit, "emit");
        ReservationState state = (ReservationState) getState.invoke();
        ApiServices apiContext = state.api;
        if (apiContext != null) {
            ReservationResult result = null;
            if (action instanceof ReservationEvent.FetchTicketTypes) {
                // Runs only in state 2, which computeState sets for this same FetchTicketTypes
                // event when the previous state was 1. Dispatching Idle right away moves the state
                // to 3, so a repeated FetchTicketTypes while the request is in flight is ignored
                // both here (state is not 2) and by computeState (state is not 1).
                if (state.state == 2) {
                    dispatch.invoke(ReservationEvent.Idle.instance);
                    emit.invoke(ReservationResult.Pending.instance);
                    ReservationApi reservationApi = apiContext.reservationApi;
                    Iterable ticketTypes = ((ReservationEvent.FetchTicketTypes) action).ticketTypes;
                    // collectionSizeOrDefault presizes the id list to the collection's size, or to
                    // 10 when ticketTypes is only an Iterable. An empty ticketTypes still sends a
                    // request, with an empty id list.
                    int capacity = CollectionsKt.collectionSizeOrDefault(ticketTypes, 10);
                    ArrayList<Integer> ticketTypeIds = new ArrayList<>(capacity);
                    for (TicketType type : (Iterable<TicketType>) ticketTypes) {
                        ticketTypeIds.add(Integer.valueOf(type.ticketTypeId));
                    }
                    // The request goes through ViewUtils.applySchedulers before subscribing.
                    // Success values go to ReservationResultMapper and errors to ErrorRouter, and
                    // both receive dispatch, so outcomes come back as further events instead of
                    // return values. The empty action and consumer ignore completion and the
                    // subscription callback.
                    ViewUtils.applySchedulers(reservationApi.getReservations(ticketTypeIds)).subscribe(new ReservationResultMapper(dispatch, 2), new ErrorRouter(dispatch, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                }
            } else if (action instanceof ReservationEvent.FetchedReservations) {
                // A successful fetch emits only Cleared here; the fetched items reach the state
                // through computeState's FetchedReservations branch, not through emit.
                emit.invoke(ReservationResult.Cleared.instance);
            } else if (action instanceof ReservationEvent.FailedToFetch) {
                // This branch and the two after it wrap the event's payload (the error, the orders
                // or the order) in the matching result, which the shared emit call below sends.
                result = new ReservationResult.ReservationFailed(((ReservationEvent.FailedToFetch) action).error);
            } else if (action instanceof ReservationEvent.CreateReservationOrders) {
                result = new ReservationResult.ReservationOrdersCreated(((ReservationEvent.CreateReservationOrders) action).orders);
            } else if (action instanceof ReservationEvent.CancelReservationOrder) {
                result = new ReservationResult.ReservationOrderCanceled(((ReservationEvent.CancelReservationOrder) action).order);
            } else if (action instanceof ReservationEvent.ProceedReservationOrder) {
                ReservationEvent.ProceedReservationOrder proceedReservationOrder = (ReservationEvent.ProceedReservationOrder) action;
                new ReservationResult.ProceedReservationOrderResult(null);
                throw null;
            }
            if (result != null) {
                emit.invoke(result);
            }
        }
    }

    /**
     * Pure reducer: builds a fresh ReservationState from the four fields of state and edits only
     * that copy. FetchTicketTypes moves state 1 to 2 and resets itemsOf to an empty map. Idle sets
     * 3 from any value. FetchedReservations stores the event's items and sets 1. FailedToFetch
     * sets 1 and keeps the current items. NewDrareLio and AuthDrareLio replace only drareLio, and
     * any other event returns the unchanged copy.
     */
    public ReservationState computeState(ReservationEvent action, ReservationState state) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(state, "state");
        ApiServices api = state.api;
        HashMap<ReservationCategory, ArrayList<Reservation>> itemsOf = state.itemsOf;
        int stateValue = state.state;
        DrareLio registration = state.drareLio;
        // itemsOf must be non-null, and the state value goes through checkEnumNotNull, before the
        // copy is built, so a bad incoming state fails here rather than in a later branch.
        Intrinsics.checkNotNullParameter(itemsOf, "itemsOf");
        Checks.checkEnumNotNull(stateValue, "state");
        ReservationState nextState = new ReservationState(api, itemsOf, stateValue, registration);
        DrareLio newval;
        // The two registration events set newval and fall out of the chain to the shared drareLio
        // assignment at the end; every other branch returns early.
        if (action instanceof ReservationEvent.NewDrareLio) {
            newval = ((ReservationEvent.NewDrareLio) action).registration;
        } else if (action instanceof ReservationEvent.AuthDrareLio) {
            newval = ((ReservationEvent.AuthDrareLio) action).registration;
        } else if (action instanceof ReservationEvent.FetchTicketTypes) {
            // Outside state 1 the event changes nothing. Together with processAction's state-2
            // check, this keeps fetches from overlapping. Example: an incoming state of 3 returns
            // a copy that is still 3, with its items kept.
            if (state.state != 1) {
                return nextState;
            }
            nextState.itemsOf = new HashMap<>();
            nextState.setState(2);
            return nextState;
        } else if (action instanceof ReservationEvent.Idle) {
            nextState.setState(3);
            return nextState;
        } else if (action instanceof ReservationEvent.FetchedReservations) {
            HashMap<ReservationCategory, ArrayList<Reservation>> items = ((ReservationEvent.FetchedReservations) action).items;
            Intrinsics.checkNotNullParameter(items, "<set-?>");
            nextState.itemsOf = items;
            nextState.setState(1);
            return nextState;
        } else if (!(action instanceof ReservationEvent.FailedToFetch)) {
            return nextState;
        } else {
            nextState.setState(1);
            return nextState;
        }
        nextState.drareLio = newval;
        return nextState;
    }

    public ReservationFeature(DefaultConstructorMarker constructorMarker) {
    }

    public ReservationFeature(ConfigBuilder builder, ConfigExtras extras) {
        new Config(builder.alpha, builder.beta, builder.epsilon, builder.zeta, builder.eta, builder.theta, builder.iota, builder.kappa, builder.lambda, builder.gamma, builder.mu, builder.nu);
    }

    /** Expands the 3x3 values of an android Matrix into a 4x4 column-major matrix. */
    public static final void setFrom(float[] $this$setFrom, Matrix matrix) {
        // The array needs at least 16 slots. getValues writes the 3x3 values row by row into the
        // first nine slots, and all nine are read into locals before any slot is rewritten,
        // because the source and target indices overlap.
        Intrinsics.checkNotNullParameter($this$setFrom, "$this$setFrom");
        Intrinsics.checkNotNullParameter(matrix, "matrix");
        matrix.getValues($this$setFrom);
        float scaleX = $this$setFrom[0];
        float skewX = $this$setFrom[1];
        float translateX = $this$setFrom[2];
        float skewY = $this$setFrom[3];
        float scaleY = $this$setFrom[4];
        float translateY = $this$setFrom[5];
        float persp0 = $this$setFrom[6];
        float persp1 = $this$setFrom[7];
        float persp2 = $this$setFrom[8];
        // Rows of the 3x3 become columns of the 4x4. The translations land in slots 12 and 13, the
        // bottom row in slots 3, 7 and 15, and the z axis stays identity with 1 at slot 10.
        // Example: a pure translation by (5, 7) gives 1,0,0,0, 0,1,0,0, 0,0,1,0, 5,7,0,1.
        $this$setFrom[0] = scaleX;
        $this$setFrom[1] = skewY;
        $this$setFrom[2] = 0.0F;
        $this$setFrom[3] = persp0;
        $this$setFrom[4] = skewX;
        $this$setFrom[5] = scaleY;
        $this$setFrom[6] = 0.0F;
        $this$setFrom[7] = persp1;
        $this$setFrom[8] = 0.0F;
        $this$setFrom[9] = 0.0F;
        $this$setFrom[10] = 1.0F;
        $this$setFrom[11] = 0.0F;
        $this$setFrom[12] = translateX;
        $this$setFrom[13] = translateY;
        $this$setFrom[14] = 0.0F;
        $this$setFrom[15] = persp2;
    }

    /**
     * Negative digits count as 0. The value is scaled by 10 to the power of decimals, rounded half
     * up by comparing the floored fraction with 0.5, then scaled back. Example: 3.14159 with 2
     * digits gives 314.159, floor 314, fraction 0.159, so 3.14. Trailing zeros are not padded: 2
     * with 2 digits prints 2.0.
     */
    public static final String formatRounded(float value, int digits) {
        int decimals = Math.max(digits, 0);
        float scale = (float) Math.pow(10.0F, decimals);
        float scaled = value * scale;
        // Flooring keeps the dropped fraction non-negative, so negative values round toward
        // positive infinity at .5. For example, -1.25 with 1 digit gives -1.2, not -1.3.
        int truncated = (int) Math.floor(scaled);
        float rounded = (scaled - truncated >= 0.5F ? truncated + 1 : truncated) / scale;
        // When decimals is 0 the rounded float is already whole, and the int cast drops the .0
        // that String.valueOf would print, so 2.5 with 0 digits prints 3.
        return decimals > 0 ? String.valueOf(rounded) : String.valueOf((int) rounded);
    }

    /** Escapes quotes, backslashes and control characters; other non-printable bytes become octal escapes. */
    public static String escapeBytes(ByteSequence input) {
        // The capacity equals the input length, which is the minimum output size: a printable byte
        // adds one character, a named escape two, and an octal escape four.
        StringBuilder builder = new StringBuilder(input.size());
        for (int i = 0; i < input.size(); i++) {
            int value = input.byteAt(i);
            String escaped;
            // Quote, apostrophe and backslash are tested before the switch because each escape is
            // just that character preceded by a backslash. The switch then maps the named control
            // codes 7 to 13.
            if (value != 34) {
                if (value != 39) {
                    if (value != 92) {
                        switch (value) {
                            case 7:
                                escaped = "\\a";
                                break;
                            case 8:
                                escaped = "\\b";
                                break;
                            case 9:
                                escaped = "\\t";
                                break;
                            case 10:
                                escaped = "\\n";
                                break;
                            case 11:
                                escaped = "\\v";
                                break;
                            case 12:
                                escaped = "\\f";
                                break;
                            case 13:
                                escaped = "\\r";
                                break;
                            default:
                                {
                                    // Any other byte outside printable ASCII becomes a backslash
                                    // and three octal digits, each a masked slice of the bits plus
                                    // 48, the code of the digit 0. Example: 200 gives 3, 1 and 0,
                                    // so the output is a backslash followed by 310. The masks keep
                                    // each digit in 0 to 7 even if byteAt returns a negative
                                    // value. The last digit is written by the shared append below,
                                    // and continue skips the escaped append.
                                    if (value < 32 || value > 126) {
                                        builder.append('\\');
                                        builder.append((char) ((value >>> 6 & 3) + 48));
                                        builder.append((char) ((value >>> 3 & 7) + 48));
                                        value = (value & 7) + 48;
                                    }
                                    builder.append((char) value);
                                    continue;
                                }
                        }
                    } else {
                        escaped = "\\\\";
                    }
                } else {
                    escaped = "\\'";
                }
            } else {
                escaped = "\\\"";
            }
            builder.append(escaped);
        }
        return builder.toString();
    }

    /**
     * Stores the bit pattern of x in the high 32 bits and that of y in the low 32. The y bits are
     * masked because floatToIntBits of a negative float is a negative int, and widening it to long
     * would sign-extend over the x half. Example: x 1.0f (0x3F800000) and y -1.0f (0xBF800000)
     * pack to 0x3F800000BF800000.
     */
    public static final long packFloats(float x, float y) {
        long xBits = Float.floatToIntBits(x);
        long packed = Float.floatToIntBits(y) & 0xffffffffL | xBits << 32;
        PackedOffset.Companion companion = PackedOffset.Companion;
        return packed;
    }

    /** Index of the lowest set bit, or -1 when no bit is set. */
    public static final int lowestSetBitIndex(long bits) {
        // Narrows the search by halves: each step checks whether the low 32, 16, 8 or 4 bits are
        // all zero and, if so, adds that width to index and shifts those bits away. The last step
        // checks bits 0 to 3 one by one. Example: 0x100 has nonzero low 32 and low 16 bits, but
        // its low 8 bits are zero, so index becomes 8 and bits becomes 1; bit 0 is then set,
        // giving 8. Zero finds no set bit in 0 to 3 and returns -1.
        int index = 32;
        if ((0xffffffffL & bits) == 0L) {
            // >>= is an arithmetic shift, so a set bit 63 fills the upper bits with ones. Only the
            // low bits are ever tested, so the result is still correct: 1L << 63 gives 63.
            bits >>= 32;
        } else {
            index = 0;
        }
        if ((0xffffL & bits) == 0L) {
            index += 16;
            bits >>= 16;
        }
        if ((0xffL & bits) == 0L) {
            index += 8;
            bits >>= 8;
        }
        if ((0xfL & bits) == 0L) {
            index += 4;
            bits >>= 4;
        }
        if ((1L & bits) == 0L) {
            if ((2L & bits) != 0L) {
                index++;
            } else if ((4L & bits) != 0L) {
                index += 2;
            } else if ((bits & 8L) != 0L) {
                index += 3;
            } else {
                index = -1;
            }
        }
        return index;
    }

    /** Returns the index of key, or -(insertion point + 1) when it is absent. */
    public static final int binarySearch(int[] values, int key) {
        // values must be sorted in ascending order; with duplicates, the index of any one match
        // may be returned. An empty array returns -1, meaning insertion point 0.
        int high = values.length - 1;
        int low = 0;
        while (low <= high) {
            // + binds tighter than >>>, so this is (low + high) >>> 1. The unsigned shift gives
            // the correct midpoint even if the sum overflows int.
            int mid = low + high >>> 1;
            int midValue = values[mid];
            if (key > midValue) {
                low = mid + 1;
                continue;
            }
            if (key >= midValue) {
                return mid;
            }
            high = mid - 1;
        }
        // After the loop, low is the insertion point. Example: [2, 5, 9] with key 6 ends with low
        // 2 and returns -3. A non-negative return always means the key was found.
        low++;
        return -low;
    }

    /** Binds the texture with linear filtering and clamp-to-edge wrapping. */
    public static void bindTexture(int target, int texture) {
        // checkGlError follows each call, so any GL error is drained and logged next to the call
        // that raised it. An error does not stop the calls after it.
        GLES20.glBindTexture(target, texture);
        checkGlError();
        GLES20.glTexParameteri(target, 10240, 9729);
        checkGlError();
        GLES20.glTexParameteri(target, 10241, 9729);
        checkGlError();
        GLES20.glTexParameteri(target, 10242, 33071);
        checkGlError();
        GLES20.glTexParameteri(target, 10243, 33071);
        checkGlError();
    }

    /**
     * Uses the device's native byte order rather than ByteBuffer's big-endian default, so the same
     * value gives different arrays on big- and little-endian hardware. The result is always eight
     * bytes.
     */
    public static byte[] longToBytes(long value) {
        return ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(value).array();
    }

    /**
     * Math.ceil works on double; the result is narrowed to float and then to int. So 2.1 gives 3,
     * -2.1 gives -2, NaN gives 0, and values beyond the int range clamp to Integer.MAX_VALUE or
     * Integer.MIN_VALUE.
     */
    public static final int ceilToInt(float value) {
        return (int) (float) Math.ceil(value);
    }

    /**
     * Clamps both ends of a packed range into [minimum, maximum] independently. Example: (2, 15)
     * in [0, 10] becomes (2, 10). If neither end moves, the original long is returned without
     * repacking. coerceIn throws when minimum exceeds maximum, and the repack through packRange
     * throws if a clamped end is still negative.
     */
    public static final long coerceRange(long range, int minimum, int maximum) {
        int start = RangesKt.coerceIn(PackedRange.getStart(range), minimum, maximum);
        int end = RangesKt.coerceIn(PackedRange.getEnd(range), minimum, maximum);
        if (start == PackedRange.getStart(range) && end == PackedRange.getEnd(range)) {
            return range;
        }
        return packRange(start, end);
    }

    /**
     * Tests the point by building a square 0.01 wide around it, combining that square with path in
     * mode 1 into resultPath, and counting a non-empty result as a hit. pointPath and resultPath
     * are scratch paths that callers may pass in for reuse. Null ones are created here, and both
     * are reset before returning so a reused path starts empty next time.
     */
    public static final boolean isPointInPath(ShapePath path, float x, float y, ShapePath pointPath, ShapePath resultPath) {
        RectF touchBounds = new RectF(x - 0.005F, y - 0.005F, x + 0.005F, y + 0.005F);
        if (pointPath == null) {
            pointPath = RuntimeChecks.newPath();
        }
        pointPath.addBounds(touchBounds);
        if (resultPath == null) {
            resultPath = RuntimeChecks.newPath();
        }
        resultPath.combine(path, pointPath, 1);
        boolean empty = resultPath.isEmpty();
        resultPath.reset();
        pointPath.reset();
        return !empty;
    }

    /**
     * Evaluates the ellipse test (dx/rx) squared plus (dy/ry) squared at most 1, with the radii
     * unpacked from the packed long; the boundary counts as inside. Example: radii 4 and 2
     * centered at (0, 0) with the point (2, 1) give 4/16 + 1/4 = 0.5, so the point is inside. A
     * zero radius makes a term Infinity or NaN, so the result is false.
     */
    public static final boolean isInsideEllipse(float x, float y, long radii, float centerX, float centerY) {
        float dx = x - centerX;
        float dy = y - centerY;
        float radiusX = CornerRadii.radiusX(radii);
        float radiusY = CornerRadii.radiusY(radii);
        return dy * dy / (radiusY * radiusY) + dx * dx / (radiusX * radiusX) <= 1.0F;
    }

    /**
     * Uses the weighted form, so fraction 0 returns start and fraction 1 returns stop exactly;
     * fractions outside 0 to 1 extrapolate. Example: lerp(10, 20, 0.25) = 0.25 × 20 + 0.75 × 10 =
     * 12.5.
     */
    public static final float lerp(float start, float stop, float fraction) {
        return fraction * stop + (1 - fraction) * start;
    }

    /**
     * Untyped entry point that casts both arguments, so passing any other action or state type
     * throws ClassCastException.
     */
    @Override
    public Object reduce(Object action, Object previousState) {
        return computeState((ReservationEvent) action, (ReservationState) previousState);
    }

    /**
     * Passes whatever container.e returns for ServiceDependency.class to a new ServiceComponent.
     * Each call builds a new component.
     */
    @Override
    public Object c(tb.d_2 container) {
        return new ServiceComponent(container.e(ServiceDependency.class));
    }

    /**
     * Untyped entry point that casts action to ReservationEvent before forwarding; the three
     * function arguments pass through unchanged.
     */
    @Override
    public void handle(Object action, Function0 getState, Function1 dispatch, Function1 emit) {
        processAction((ReservationEvent) action, getState, dispatch, emit);
    }

    /**
     * Registers one encoder singleton per model class. The pairings are set here and need not
     * follow class names: BrambleRecord, for example, is encoded by UserDetailBindingBase. A class
     * not listed gets no encoder from this setup.
     */
    public void configure(EncoderRegistry registry) {
        registry.register(AcornRecord.class, AcornRecordEncoder.INSTANCE);
        registry.register(AlderRecord.class, AlderRecordEncoder.INSTANCE);
        registry.register(MediaListItemBinding.class, MediaListItemBindingEncoder.INSTANCE);
        registry.register(AmberRecord.class, AmberRecordEncoder.INSTANCE);
        registry.register(AnchorRecord.class, AnchorRecordEncoder.INSTANCE);
        registry.register(ArborRecord.class, ArborRecordEncoder.INSTANCE);
        registry.register(AspenRecord.class, AspenRecordEncoder.INSTANCE);
        registry.register(AtlasRecord.class, AtlasRecordEncoder.INSTANCE);
        registry.register(AuroraRecord.class, AuroraRecordEncoder.INSTANCE);
        registry.register(BadgeRecord.class, BadgeRecordEncoder.INSTANCE);
        registry.register(BasinRecord.class, BasinRecordEncoder.INSTANCE);
        registry.register(BeaconRecord.class, BeaconRecordEncoder.INSTANCE);
        registry.register(BirchRecord.class, BirchRecordEncoder.INSTANCE);
        registry.register(BisonRecord.class, BisonRecordEncoder.INSTANCE);
        registry.register(BlazeRecord.class, BlazeRecordEncoder.INSTANCE);
        registry.register(BloomRecord.class, BloomRecordEncoder.INSTANCE);
        registry.register(BoulderRecord.class, BoulderRecordEncoder.INSTANCE);
        registry.register(BrambleRecord.class, UserDetailBindingBase.INSTANCE);
        registry.register(BreezeRecord.class, BreezeRecordEncoder.INSTANCE);
        registry.register(BrookRecord.class, BrookRecordEncoder.INSTANCE);
        registry.register(CanyonRecord.class, CanyonRecordEncoder.INSTANCE);
        registry.register(CedarRecord.class, QuestionnaireChoiceDialogBindingBase.INSTANCE);
        registry.register(CinderRecord.class, CinderRecordEncoder.INSTANCE);
        registry.register(CloverRecord.class, CloverRecordEncoder.INSTANCE);
        registry.register(ValueStub.class, EncodeRuleSet8.INSTANCE);
        registry.register(CometRecord.class, CometRecordEncoder.INSTANCE);
        registry.register(CoralRecord.class, CoralRecordEncoder.INSTANCE);
        registry.register(CoveRecord.class, ChainSpec2.INSTANCE);
        registry.register(EqualityStubD.class, ChainSpec6.INSTANCE);
        registry.register(CraneRecord.class, CraneRecordEncoder.INSTANCE);
        registry.register(CrestRecord.class, CrestRecordEncoder.INSTANCE);
        registry.register(CrystalRecord.class, CrystalRecordEncoder.INSTANCE);
        registry.register(CypressRecord.class, CypressRecordEncoder.INSTANCE);
        registry.register(DawnRecord.class, DawnRecordEncoder.INSTANCE);
        registry.register(DeltaRecord.class, DeltaRecordEncoder.INSTANCE);
        registry.register(DuneRecord.class, DuneRecordEncoder.INSTANCE);
        registry.register(EagleRecord.class, EagleRecordEncoder.INSTANCE);
        registry.register(EchoRecord.class, EchoRecordEncoder.INSTANCE);
        registry.register(EmberRecord.class, EmberRecordEncoder.INSTANCE);
        registry.register(FalconRecord.class, FalconRecordEncoder.INSTANCE);
        registry.register(FernRecord.class, ThrowingSerializerFive.INSTANCE);
        registry.register(FjordRecord.class, ThrowingSerializerTwo.INSTANCE);
        registry.register(FlintRecord.class, FlintRecordEncoder.INSTANCE);
        registry.register(ForestRecord.class, ForestRecordEncoder.INSTANCE);
        registry.register(FrostRecord.class, FrostRecordEncoder.INSTANCE);
        registry.register(GarnetRecord.class, EncodeRuleSet5.INSTANCE);
        registry.register(GlacierRecord.class, GlacierRecordEncoder.INSTANCE);
        registry.register(GladeRecord.class, GladeRecordEncoder.INSTANCE);
        registry.register(HomeMediaBindingBase.class, HomeMediaBindingBaseEncoder.INSTANCE);
        registry.register(GraniteRecord.class, GraniteRecordEncoder.INSTANCE);
        registry.register(GroveRecord.class, EncodeRuleSet5b.INSTANCE);
        registry.register(HarborRecord.class, TripleStageHandlerB.INSTANCE);
        registry.register(HawkRecord.class, TripleStageHandlerC.INSTANCE);
        registry.register(HazelRecord.class, HazelRecordEncoder.INSTANCE);
        registry.register(HeronRecord.class, ThrowingSerializerFour.INSTANCE);
        registry.register(HollowRecord.class, HollowRecordEncoder.INSTANCE);
        registry.register(HorizonRecord.class, HorizonRecordEncoder.INSTANCE);
        registry.register(IrisRecord.class, IrisRecordEncoder.INSTANCE);
        registry.register(EmptyHolder.class, EmptyHolderEncoder.INSTANCE);
        registry.register(IslandRecord.class, ChainSpec3b.INSTANCE);
        registry.register(IvyRecord.class, IvyRecordEncoder.INSTANCE);
        registry.register(ViewHolderHelper.class, ChainSpec3.INSTANCE);
        registry.register(JadeRecord.class, ChainSpec4b.INSTANCE);
        registry.register(JasperRecord.class, JasperRecordEncoder.INSTANCE);
        registry.register(JuniperRecord.class, JuniperRecordEncoder.INSTANCE);
        registry.register(KeyStub.class, KeyStubEncoder.INSTANCE);
        registry.register(KestrelRecord.class, KestrelRecordEncoder.INSTANCE);
        registry.register(MediaListBinding.class, MediaListBindingEncoder.INSTANCE);
        registry.register(PairHolder.class, PairHolderEncoder.INSTANCE);
        registry.register(LagoonRecord.class, LagoonRecordEncoder.INSTANCE);
        registry.register(LanternRecord.class, LanternRecordEncoder.INSTANCE);
        registry.register(Schedule.class, ScheduleEncoder.INSTANCE);
        registry.register(ResolvedLink.class, ResolvedLinkEncoder.INSTANCE);
        registry.register(LarchRecord.class, ChainSpec5.INSTANCE);
        registry.register(LaurelRecord.class, LaurelRecordEncoder.INSTANCE);
        registry.register(EqualityHolder.class, EqualityHolderEncoder.INSTANCE);
        registry.register(LichenRecord.class, ChainSpec3d.INSTANCE);
        registry.register(LilyRecord.class, LilyRecordEncoder.INSTANCE);
        registry.register(LotusRecord.class, LotusRecordEncoder.INSTANCE);
        registry.register(ResultStub.class, ResultStubEncoder.INSTANCE);
        registry.register(LynxRecord.class, LynxRecordEncoder.INSTANCE);
        registry.register(MapleRecord.class, MapleRecordEncoder.INSTANCE);
        registry.register(MarbleRecord.class, MarbleRecordEncoder.INSTANCE);
        registry.register(MeadowRecord.class, MeadowRecordEncoder.INSTANCE);
        registry.register(MesaRecord.class, EncodeRuleSet6.INSTANCE);
        registry.register(MistRecord.class, EncodeRuleSet9.INSTANCE);
        registry.register(MossRecord.class, MossRecordEncoder.INSTANCE);
        registry.register(NectarRecord.class, NectarRecordEncoder.INSTANCE);
        registry.register(NovaRecord.class, NovaRecordEncoder.INSTANCE);
        registry.register(OakRecord.class, OakRecordEncoder.INSTANCE);
        registry.register(OasisRecord.class, OasisRecordEncoder.INSTANCE);
        registry.register(OnyxRecord.class, OnyxRecordEncoder.INSTANCE);
        registry.register(OrchidRecord.class, QuintStageHandler.INSTANCE);
        registry.register(UnusedStub.class, UnusedStubEncoder.INSTANCE);
        registry.register(OspreyRecord.class, OspreyRecordEncoder.INSTANCE);
        registry.register(OtterRecord.class, OtterRecordEncoder.INSTANCE);
        registry.register(PebbleRecord.class, DoubleStageHandlerA.INSTANCE);
        registry.register(PineRecord.class, ChainSpec3e.INSTANCE);
        registry.register(PlateauRecord.class, PlateauRecordEncoder.INSTANCE);
        registry.register(PrairieRecord.class, PrairieRecordEncoder.INSTANCE);
        registry.register(QuartzRecord.class, QuartzRecordEncoder.INSTANCE);
        registry.register(QuillRecord.class, QuillRecordEncoder.INSTANCE);
        registry.register(RapidRecord.class, QuestionnaireSurveyCompleteBindingBase.INSTANCE);
        registry.register(RavenRecord.class, RavenRecordEncoder.INSTANCE);
        registry.register(ReedRecord.class, ReedRecordEncoder.INSTANCE);
        registry.register(RidgeRecord.class, RidgeRecordEncoder.INSTANCE);
        registry.register(RiverRecord.class, ChainSpec2b.INSTANCE);
        registry.register(RobinRecord.class, RobinRecordEncoder.INSTANCE);
        registry.register(SaffronRecord.class, SaffronRecordEncoder.INSTANCE);
        registry.register(SageRecord.class, SageRecordEncoder.INSTANCE);
        registry.register(SequoiaRecord.class, ChainSpec2c.INSTANCE);
        registry.register(ShaleRecord.class, ChainSpec4.INSTANCE);
        registry.register(SierraRecord.class, SierraRecordEncoder.INSTANCE);
        registry.register(SlateRecord.class, ChainSpec1.INSTANCE);
        registry.register(SparrowRecord.class, SparrowRecordEncoder.INSTANCE);
        registry.register(SpruceRecord.class, SpruceRecordEncoder.INSTANCE);
        registry.register(SummitRecord.class, SummitRecordEncoder.INSTANCE);
        registry.register(EqualityStubR.class, EqualityStubREncoder.INSTANCE);
        registry.register(SwanRecord.class, SwanRecordEncoder.INSTANCE);
        registry.register(ThistleRecord.class, ThistleRecordEncoder.INSTANCE);
        registry.register(ThornRecord.class, ThornRecordEncoder.INSTANCE);
        registry.register(TideRecord.class, TideRecordEncoder.INSTANCE);
        registry.register(TimberRecord.class, EncodeRuleSet4.INSTANCE);
        registry.register(TopazRecord.class, EncodeRuleSet4b.INSTANCE);
        registry.register(OptionsMarker.class, OptionsMarkerEncoder.INSTANCE);
        registry.register(TundraRecord.class, SingleStageHandlerB.INSTANCE);
        registry.register(ValleyRecord.class, ValleyRecordEncoder.INSTANCE);
        registry.register(VineRecord.class, VineRecordEncoder.INSTANCE);
        registry.register(VioletRecord.class, VioletRecordEncoder.INSTANCE);
        registry.register(WillowRecord.class, SingleStageHandler.INSTANCE);
        registry.register(WrenRecord.class, WrenRecordEncoder.INSTANCE);
        registry.register(YarrowRecord.class, QuadStageHandler.INSTANCE);
        registry.register(ZephyrRecord.class, ZephyrRecordEncoder.INSTANCE);
        registry.register(ScheduleEntry.class, ThrowingSerializerThree.INSTANCE);
        registry.register(MerchOrderableDialogBindingBase.class, MerchOrderableDialogBindingBaseEncoder.INSTANCE);
        registry.register(ZinniaRecord.class, DoubleStageHandlerC.INSTANCE);
        registry.register(BasilRecord.class, EncodeRuleSet6b.INSTANCE);
        registry.register(CobaltRecord.class, CobaltRecordEncoder.INSTANCE);
        registry.register(CopperRecord.class, CopperRecordEncoder.INSTANCE);
        registry.register(DoveRecord.class, TicketOrderDetailBindingBase.INSTANCE);
        registry.register(ElmRecord.class, ElmRecordEncoder.INSTANCE);
        registry.register(FinchRecord.class, TripleStageHandlerA.INSTANCE);
        registry.register(MarkerType.class, DoubleStageHandlerB.INSTANCE);
        registry.register(GaleRecord.class, TripleStageHandlerD.INSTANCE);
        registry.register(HeathRecord.class, HeathRecordEncoder.INSTANCE);
        registry.register(SpotSelector.class, SpotSelectorEncoder.INSTANCE);
        registry.register(UnsupportedKey.class, UnsupportedKeyEncoder.INSTANCE);
        registry.register(OptionsStub.class, EncodeRuleSet7.INSTANCE);
        registry.register(IbisRecord.class, IbisRecordEncoder.INSTANCE);
        registry.register(JetRecord.class, JetRecordEncoder.INSTANCE);
        registry.register(KelpRecord.class, KelpRecordEncoder.INSTANCE);
        registry.register(LindenRecord.class, LindenRecordEncoder.INSTANCE);
        registry.register(Placeholder.class, ThrowingSerializerOne.INSTANCE);
        registry.register(MulberryRecord.class, MulberryRecordEncoder.INSTANCE);
        registry.register(NettleRecord.class, NettleRecordEncoder.INSTANCE);
        registry.register(OpalRecord.class, ChainSpec3c.INSTANCE);
        registry.register(PoplarRecord.class, PoplarRecordEncoder.INSTANCE);
        registry.register(SelectionList.class, ToolbarRecyclerBindingBase.INSTANCE);
    }
}
