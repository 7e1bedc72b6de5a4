/*
 * Builds, once when the class is initialised, a kotlinx.serialization module that maps each of ten
 * polymorphic bases used by the API models to its concrete subclasses, and offers a factory for
 * Json instances. The bases are the timetable, artist detail, spot, home item, reservation,
 * ticket, ticket orderable and coin order included data, plus HomeItem and CartItemParam. For each
 * base the static block creates a PolymorphicModuleBuilder, fills it through a nested chain of
 * SubclassRegistrar.register calls that ends in a single subclass call, and copies it into one
 * shared SerializersModuleBuilder with buildTo. Only after all ten copies is that builder turned
 * into the public serializersModule. createJson does not read that field: it chooses a module from
 * its argument or an empty default, then builds a Json from Json.Default's settings.
 */
package app.api;

import com.solbevia.fespli.api.AreaData;
import com.solbevia.fespli.api.ArtistData;
import com.solbevia.fespli.api.ArtistDetailIncludedData;
import com.solbevia.fespli.api.BannerData;
import com.solbevia.fespli.api.CartItemCreateParam;
import com.solbevia.fespli.api.CartItemData;
import com.solbevia.fespli.api.CartItemDeleteParam;
import com.solbevia.fespli.api.CartItemParam;
import com.solbevia.fespli.api.CartItemUpdateParam;
import com.solbevia.fespli.api.CoinOrderData;
import com.solbevia.fespli.api.CoinOrderIncludedData;
import com.solbevia.fespli.api.CoinOrderableCategoryData;
import com.solbevia.fespli.api.CoinOrderableData;
import com.solbevia.fespli.api.FestivalDateData;
import com.solbevia.fespli.api.GroundOverlayData;
import com.solbevia.fespli.api.HeadlineData;
import com.solbevia.fespli.api.HomeItemIncludedData;
import com.solbevia.fespli.api.HomeMerchData;
import com.solbevia.fespli.api.LaneData;
import com.solbevia.fespli.api.LinkData;
import com.solbevia.fespli.api.MediaData;
import com.solbevia.fespli.api.MenuData;
import com.solbevia.fespli.api.MerchData;
import com.solbevia.fespli.api.GarviDorItemData;
import com.solbevia.fespli.api.MerchOrderableData;
import com.solbevia.fespli.api.MusicVideoData;
import com.solbevia.fespli.api.NewsData;
import com.solbevia.fespli.api.PartyData;
import com.solbevia.fespli.api.PhotoData;
import com.solbevia.fespli.api.PickupDateCategoryData;
import com.solbevia.fespli.api.PickupDateData;
import com.solbevia.fespli.api.ReservationAreaData;
import com.solbevia.fespli.api.ReservationCategoryData;
import com.solbevia.fespli.api.ReservationData;
import com.solbevia.fespli.api.ReservationIncludedData;
import com.solbevia.fespli.api.ReservationOrderableData;
import com.solbevia.fespli.api.ShopCartItemData;
import com.solbevia.fespli.api.ShopData;
import com.solbevia.fespli.api.ShopOrderItemData;
import com.solbevia.fespli.api.ShopOrderableData;
import com.solbevia.fespli.api.SlotData;
import com.solbevia.fespli.api.SocialMediaAccountData;
import com.solbevia.fespli.api.SpecialNewsData;
import com.solbevia.fespli.api.SponsorData;
import com.solbevia.fespli.api.SpotCategoryData;
import com.solbevia.fespli.api.SpotIncludedData;
import com.solbevia.fespli.api.StageCategoryData;
import com.solbevia.fespli.api.StageData;
import com.solbevia.fespli.api.TicketData;
import com.solbevia.fespli.api.TicketIncludedData;
import com.solbevia.fespli.api.TicketOrderItemData;
import com.solbevia.fespli.api.TicketOrderableCategoryData;
import com.solbevia.fespli.api.TicketOrderableData;
import com.solbevia.fespli.api.TicketOrderableIncludedData;
import com.solbevia.fespli.api.TicketOrderableTicketTypeCategoryData;
import com.solbevia.fespli.api.TicketOrderableTicketTypeData;
import com.solbevia.fespli.api.TicketTypeAreaData;
import com.solbevia.fespli.api.TicketTypeCategoryData;
import com.solbevia.fespli.api.TicketTypeData;
import com.solbevia.fespli.api.TicketTypeFestivalDateData;
import com.solbevia.fespli.api.TimetableArtistData;
import com.solbevia.fespli.api.TimetableData;
import com.solbevia.fespli.api.TimetableIncludedData;
import com.solbevia.fespli.model.HomeItem;

import java.util.HashMap;

import app.serialization.SubclassRegistrar;

import kotlinx.serialization.modules.PolymorphicModuleBuilder;
import kotlin.jvm.internal.Reflection;

/* Polymorphic serialization setup for the API's included data, home items and cart item params */
public final class ApiSerializers {
    /**
     * Assigned exactly once, as the last step of the static initializer, so it is set before any
     * other code can read it. It holds only what the ten buildTo calls copied into the builder.
     */
    public static final kotlinx.serialization.modules.SerializersModule serializersModule;

    static {
        // Shared accumulator for every hierarchy below. It must not be built until the last
        // buildTo has run, or any hierarchy copied later would be missing from the module.
        kotlinx.serialization.modules.SerializersModuleBuilder builder = new kotlinx.serialization.modules.SerializersModuleBuilder();
        // Each register call adds one subclass and hands back the class of the next one
        PolymorphicModuleBuilder timetableIncluded = new PolymorphicModuleBuilder(Reflection.getOrCreateKotlinClass(TimetableIncludedData.class), null);
        // Java evaluates the nested arguments first, so the innermost register call runs first. It
        // is TimetableArtistData, given its own KClass. Each outer call takes the previous result
        // as its third argument. Each call's first argument matches the fourth argument of the
        // call nested inside it. The serializer handed to subclass must be for the fourth argument
        // of the outermost call, here FestivalDateData, obtained through Reflection.typeOf. This
        // puts four subclasses under TimetableIncludedData: TimetableArtistData, StageData,
        // StageCategoryData and FestivalDateData.
        timetableIncluded.subclass(SubclassRegistrar.register(StageCategoryData.class, timetableIncluded,
                SubclassRegistrar.register(StageData.class, timetableIncluded,
                SubclassRegistrar.register(TimetableArtistData.class, timetableIncluded,
                Reflection.getOrCreateKotlinClass(TimetableArtistData.class), StageData.class),
                StageCategoryData.class), FestivalDateData.class),
                kotlinx.serialization.SerializersKt.serializer(Reflection.typeOf(FestivalDateData.class)));
        // Copies this base's subclass table into the shared builder. kotlinx.serialization rejects
        // two different subclasses with the same serial name under one base, so such a clash would
        // make the static initializer throw.
        timetableIncluded.buildTo(builder);
        PolymorphicModuleBuilder artistDetailIncluded = new PolymorphicModuleBuilder(Reflection.getOrCreateKotlinClass(ArtistDetailIncludedData.class), null);
        // Same chain pattern, shorter: LinkData, then MusicVideoData, then ArtistData through the
        // final subclass call. This gives three subclasses of ArtistDetailIncludedData.
        artistDetailIncluded.subclass(SubclassRegistrar.register(MusicVideoData.class, artistDetailIncluded,
                SubclassRegistrar.register(LinkData.class, artistDetailIncluded,
                Reflection.getOrCreateKotlinClass(LinkData.class), MusicVideoData.class),
                ArtistData.class), kotlinx.serialization.SerializersKt.serializer(Reflection.typeOf(ArtistData.class)));
        artistDetailIncluded.buildTo(builder);
        PolymorphicModuleBuilder spotIncluded = new PolymorphicModuleBuilder(Reflection.getOrCreateKotlinClass(SpotIncludedData.class), null);
        // Registers SpotCategoryData, GroundOverlayData and AreaData under SpotIncludedData, in
        // that order.
        spotIncluded.subclass(SubclassRegistrar.register(GroundOverlayData.class, spotIncluded,
                SubclassRegistrar.register(SpotCategoryData.class, spotIncluded,
                Reflection.getOrCreateKotlinClass(SpotCategoryData.class), GroundOverlayData.class),
                AreaData.class), kotlinx.serialization.SerializersKt.serializer(Reflection.typeOf(AreaData.class)));
        spotIncluded.buildTo(builder);
        PolymorphicModuleBuilder homeItemIncluded = new PolymorphicModuleBuilder(Reflection.getOrCreateKotlinClass(HomeItemIncludedData.class), null);
        // Nine nested register calls plus the final subclass call give ten subclasses of
        // HomeItemIncludedData, innermost first: NewsData, SpecialNewsData, MenuData,
        // HeadlineData, BannerData, SocialMediaAccountData, SponsorData, HomeMerchData, MediaData
        // and PhotoData. To add a class X, wrap the chain in one more register whose first
        // argument is PhotoData.class and whose fourth is X.class. Then pass X's serializer to
        // subclass instead of PhotoData's.
        homeItemIncluded.subclass(SubclassRegistrar.register(MediaData.class, homeItemIncluded,
                SubclassRegistrar.register(HomeMerchData.class, homeItemIncluded,
                SubclassRegistrar.register(SponsorData.class, homeItemIncluded,
                SubclassRegistrar.register(SocialMediaAccountData.class, homeItemIncluded,
                SubclassRegistrar.register(BannerData.class, homeItemIncluded,
                SubclassRegistrar.register(HeadlineData.class, homeItemIncluded,
                SubclassRegistrar.register(MenuData.class, homeItemIncluded,
                SubclassRegistrar.register(SpecialNewsData.class, homeItemIncluded,
                SubclassRegistrar.register(NewsData.class, homeItemIncluded,
                Reflection.getOrCreateKotlinClass(NewsData.class), SpecialNewsData.class),
                MenuData.class), HeadlineData.class), BannerData.class), SocialMediaAccountData.class),
                SponsorData.class), HomeMerchData.class), MediaData.class), PhotoData.class),
                kotlinx.serialization.SerializersKt.serializer(Reflection.typeOf(PhotoData.class)));
        // Skipping this copy would leave HomeService responses without any registered subclasses
        // for their included items.
        homeItemIncluded.buildTo(builder);
        PolymorphicModuleBuilder reservationIncluded = new PolymorphicModuleBuilder(Reflection.getOrCreateKotlinClass(ReservationIncludedData.class), null);
        // The longest chain: sixteen register calls and the final subclass call put seventeen
        // subclasses under ReservationIncludedData. ReservationData is innermost, and
        // ShopCartItemData closes the chain with its serializer. Subclass tables are kept per
        // base, so classes registered here do not affect the other hierarchies.
        reservationIncluded.subclass(SubclassRegistrar.register(ShopOrderItemData.class, reservationIncluded,
                SubclassRegistrar.register(ShopOrderableData.class, reservationIncluded,
                SubclassRegistrar.register(ShopData.class, reservationIncluded,
                SubclassRegistrar.register(CartItemData.class, reservationIncluded,
                SubclassRegistrar.register(GarviDorItemData.class, reservationIncluded,
                SubclassRegistrar.register(MerchOrderableData.class, reservationIncluded,
                SubclassRegistrar.register(MerchData.class, reservationIncluded,
                SubclassRegistrar.register(PickupDateCategoryData.class, reservationIncluded,
                SubclassRegistrar.register(PickupDateData.class, reservationIncluded,
                SubclassRegistrar.register(LaneData.class, reservationIncluded,
                SubclassRegistrar.register(SlotData.class, reservationIncluded,
                SubclassRegistrar.register(TimetableData.class, reservationIncluded,
                SubclassRegistrar.register(ReservationAreaData.class, reservationIncluded,
                SubclassRegistrar.register(ReservationOrderableData.class, reservationIncluded,
                SubclassRegistrar.register(ReservationCategoryData.class, reservationIncluded,
                SubclassRegistrar.register(ReservationData.class, reservationIncluded,
                Reflection.getOrCreateKotlinClass(ReservationData.class), ReservationCategoryData.class),
                ReservationOrderableData.class), ReservationAreaData.class), TimetableData.class), SlotData.class),
                LaneData.class), PickupDateData.class), PickupDateCategoryData.class), MerchData.class),
                MerchOrderableData.class), GarviDorItemData.class), CartItemData.class), ShopData.class),
                ShopOrderableData.class), ShopOrderItemData.class), ShopCartItemData.class),
                kotlinx.serialization.SerializersKt.serializer(Reflection.typeOf(ShopCartItemData.class)));
        reservationIncluded.buildTo(builder);
        PolymorphicModuleBuilder ticketIncluded = new PolymorphicModuleBuilder(Reflection.getOrCreateKotlinClass(TicketIncludedData.class), null);
        // Six subclasses of TicketIncludedData: TicketData, TicketTypeData,
        // TicketTypeCategoryData, TicketTypeFestivalDateData, TicketTypeAreaData and, through
        // subclass, PartyData.
        ticketIncluded.subclass(SubclassRegistrar.register(TicketTypeAreaData.class, ticketIncluded,
                SubclassRegistrar.register(TicketTypeFestivalDateData.class, ticketIncluded,
                SubclassRegistrar.register(TicketTypeCategoryData.class, ticketIncluded,
                SubclassRegistrar.register(TicketTypeData.class, ticketIncluded,
                SubclassRegistrar.register(TicketData.class, ticketIncluded,
                Reflection.getOrCreateKotlinClass(TicketData.class), TicketTypeData.class),
                TicketTypeCategoryData.class), TicketTypeFestivalDateData.class), TicketTypeAreaData.class),
                PartyData.class), kotlinx.serialization.SerializersKt.serializer(Reflection.typeOf(PartyData.class)));
        ticketIncluded.buildTo(builder);
        PolymorphicModuleBuilder ticketOrderableIncluded = new PolymorphicModuleBuilder(Reflection.getOrCreateKotlinClass(TicketOrderableIncludedData.class), null);
        // Five subclasses of TicketOrderableIncludedData, starting with TicketOrderableData
        // innermost. TicketOrderableTicketTypeCategoryData closes the chain, and its serializer is
        // the one passed to subclass.
        ticketOrderableIncluded.subclass(SubclassRegistrar.register(TicketOrderableTicketTypeData.class, ticketOrderableIncluded,
                SubclassRegistrar.register(TicketOrderItemData.class, ticketOrderableIncluded,
                SubclassRegistrar.register(TicketOrderableCategoryData.class, ticketOrderableIncluded,
                SubclassRegistrar.register(TicketOrderableData.class, ticketOrderableIncluded,
                Reflection.getOrCreateKotlinClass(TicketOrderableData.class), TicketOrderableCategoryData.class),
                TicketOrderItemData.class), TicketOrderableTicketTypeData.class),
                TicketOrderableTicketTypeCategoryData.class),
                kotlinx.serialization.SerializersKt.serializer(Reflection.typeOf(TicketOrderableTicketTypeCategoryData.class)));
        ticketOrderableIncluded.buildTo(builder);
        PolymorphicModuleBuilder coinOrderIncluded = new PolymorphicModuleBuilder(Reflection.getOrCreateKotlinClass(CoinOrderIncludedData.class), null);
        // Three subclasses under CoinOrderIncludedData: CoinOrderData, CoinOrderableData, and
        // finally CoinOrderableCategoryData with its serializer.
        coinOrderIncluded.subclass(SubclassRegistrar.register(CoinOrderableData.class, coinOrderIncluded,
                SubclassRegistrar.register(CoinOrderData.class, coinOrderIncluded,
                Reflection.getOrCreateKotlinClass(CoinOrderData.class), CoinOrderableData.class),
                CoinOrderableCategoryData.class), kotlinx.serialization.SerializersKt.serializer(Reflection.typeOf(CoinOrderableCategoryData.class)));
        coinOrderIncluded.buildTo(builder);
        PolymorphicModuleBuilder homeItems = new PolymorphicModuleBuilder(Reflection.getOrCreateKotlinClass(HomeItem.class), null);
        // Thirteen nested HomeItem variants, Menus innermost through Sponsors, then Custom via
        // subclass, for fourteen in all. The builder gets no base serializer and no default
        // deserializer, so with this module a type name matching none of them fails to decode as a
        // HomeItem.
        homeItems.subclass(SubclassRegistrar.register(HomeItem.Sponsors.class, homeItems,
                SubclassRegistrar.register(HomeItem.SocialMediaAccounts.class, homeItems,
                SubclassRegistrar.register(HomeItem.BannerCarousel.class, homeItems,
                SubclassRegistrar.register(HomeItem.Banners.class, homeItems,
                SubclassRegistrar.register(HomeItem.Photos.class, homeItems,
                SubclassRegistrar.register(HomeItem.MediaItems.class, homeItems,
                SubclassRegistrar.register(HomeItem.Shops.class, homeItems,
                SubclassRegistrar.register(HomeItem.MerchItems.class, homeItems,
                SubclassRegistrar.register(HomeItem.NewsItems.class, homeItems,
                SubclassRegistrar.register(HomeItem.Alvato.class, homeItems,
                SubclassRegistrar.register(HomeItem.NoticeBoard.class, homeItems,
                SubclassRegistrar.register(HomeItem.Headlines.class, homeItems,
                SubclassRegistrar.register(HomeItem.Menus.class, homeItems,
                Reflection.getOrCreateKotlinClass(HomeItem.Menus.class), HomeItem.Headlines.class),
                HomeItem.NoticeBoard.class), HomeItem.Alvato.class), HomeItem.NewsItems.class),
                HomeItem.MerchItems.class), HomeItem.Shops.class), HomeItem.MediaItems.class), HomeItem.Photos.class),
                HomeItem.Banners.class), HomeItem.BannerCarousel.class), HomeItem.SocialMediaAccounts.class),
                HomeItem.Sponsors.class), HomeItem.Custom.class), kotlinx.serialization.SerializersKt.serializer(Reflection.typeOf(HomeItem.Custom.class)));
        homeItems.buildTo(builder);
        PolymorphicModuleBuilder cartItemParams = new PolymorphicModuleBuilder(Reflection.getOrCreateKotlinClass(CartItemParam.class), null);
        // CartItemParam gets CartItemCreateParam, CartItemUpdateParam and CartItemDeleteParam. A
        // body typed as the base therefore encodes with the concrete class's serial name as its
        // discriminator.
        cartItemParams.subclass(SubclassRegistrar.register(CartItemUpdateParam.class, cartItemParams,
                SubclassRegistrar.register(CartItemCreateParam.class, cartItemParams,
                Reflection.getOrCreateKotlinClass(CartItemCreateParam.class), CartItemUpdateParam.class),
                CartItemDeleteParam.class), kotlinx.serialization.SerializersKt.serializer(Reflection.typeOf(CartItemDeleteParam.class)));
        cartItemParams.buildTo(builder);
        // The builder is a local and is not kept, so no registration can be added after this
        // point.
        serializersModule = builder.build();
    }

    /**
     * Returns a new Json on every call. Only bit 0 of mask matters: when it is set,
     * extraSerialModule is ignored and may be null, and the other bits have no effect.
     */
    public static kotlinx.serialization.json.Json createJson(kotlinx.serialization.modules.SerializersModule extraSerialModule, int mask) {
        // Typed as the concrete implementation class. A caller's module that is another
        // SerializersModule subtype therefore makes the cast below throw ClassCastException.
        kotlinx.serialization.modules.SerialModuleImpl module;
        // For example, mask 1 or 3 takes this branch, while mask 0 or 2 uses extraSerialModule.
        if ((mask & 1) != 0) {
            // default: an empty module
            module = new kotlinx.serialization.modules.SerialModuleImpl(new HashMap<>(), new HashMap<>(), new HashMap<>(), new HashMap<>(),
                    new HashMap<>(), false);
        } else {
            // The caller's module is passed on as it is.
            module = (kotlinx.serialization.modules.SerialModuleImpl) extraSerialModule;
        }
        // Json(from, builderAction) copies Json.Default's settings into a builder and runs the
        // JsonConfigurator action, carrying the chosen module, on it. It then returns a fresh
        // instance.
        return kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, new JsonConfigurator(module));
    }
}
