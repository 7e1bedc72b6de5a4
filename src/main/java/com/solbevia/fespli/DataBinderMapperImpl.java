/*
 * Builds a data binding object for root views inflated from this module's layouts. The static
 * block fills layoutIndexes, which turns each layout id into a dense index. getDataBinder reads
 * that index, divides it into blocks of 50, and then either switches inline or passes the index to
 * one of five helper methods. In each case the view's tag is checked before the binding is
 * constructed. The array overload does the same for the three layouts whose bindings take several
 * root views, and collectDependencies names one further mapper for layout ids this table does not
 * hold.
 */
package com.solbevia.fespli;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

import app.databinding.MainActivityBinding;
import app.databinding.AdmissionCompletionHeaderBinding;
import app.databinding.AdmissionCompletionImageBinding;
import app.databinding.AdmissionCompletionBinding2;
import app.databinding.AdmissionRegistrationBindingImpl;
import app.databinding.AdmissionRegistrationBinding;
import app.databinding.AreaTicketImpl;
import app.databinding.ArtistDetailDescriptionBinding;
import app.databinding.ArtistDetailLinkBinding;
import app.databinding.ArtistDetailRelatedArtistsBinding;
import app.databinding.ArtistDetailBinding3;
import app.databinding.TextBackgroundBinding;
import app.databinding.ArtistTimetableBinding;
import app.databinding.ArtistDetailBinding;
import app.databinding.ArtistDetailVideoItemBinding;
import app.databinding.VideoCarouselBinding;
import app.databinding.BannerItemBinding;
import app.databinding.BlockPassHeaderBinding;
import app.databinding.DetailRowBinding;
import app.databinding.CartSigninBinding;
import app.databinding.CartCustomerBinding;
import app.databinding.CartItemBinding2;
import app.databinding.CartPaymentBinding;
import app.databinding.CartPickupBinding;
import app.databinding.GroupedBackgroundBinding2;
import app.databinding.CartTotalPriceBinding;
import app.databinding.ColoredTextBinding;
import app.databinding.ChoiceItemBinding;
import app.databinding.AdmissionCompletionBinding;
import app.databinding.AdmissionRegistrationBinding;
import app.databinding.RenriDorTabsBinding;
import app.databinding.PurchasedPhotoBinding;
import app.databinding.ArtistDetailBinding2;
import app.databinding.TabsBinding3;
import app.databinding.CartBinding;
import app.databinding.ChoiceListBinding;
import app.databinding.ChoiceDialogBinding;
import app.databinding.AlvatoBinding;
import app.databinding.CustomerInfoBinding;
import app.databinding.FragmentEmailSigninBinding;
import app.databinding.SocialSignInBinding;
import app.databinding.ScrollViewBinding;
import app.databinding.HelpListBinding;
import app.databinding.HomeBinding;
import app.databinding.ImageViewerBinding;
import app.databinding.InfoRecyclerBinding;
import app.databinding.IntroductionBinding;
import app.databinding.LineupBinding;
import app.databinding.MapBinding;
import app.databinding.MediaListBindingImpl;
import app.databinding.QuestionnaireContainerBinding;
import app.databinding.MerchDetailBinding;
import app.databinding.FragmentGarviDorBinding;
import app.databinding.MerchOrderableDialogBinding;
import app.databinding.MerchesListBinding;
import app.databinding.MyPageBinding;
import app.databinding.MyTicketsBindingImpl;
import app.databinding.MyTimetableBinding;
import app.databinding.NavigationDialogBinding;
import app.databinding.NewsDetailBinding;
import app.databinding.NewsListBinding;
import app.databinding.NotificationListBinding;
import app.databinding.OrderCompleteBinding;
import app.databinding.PartyDetailBinding;
import app.databinding.PartyDetailDialogBinding;
import app.databinding.FragmentPartyInvitationBinding;
import app.databinding.ToolbarRecyclerBinding;
import app.databinding.ImageViewerBinding2;
import app.databinding.PhotoCartBinding;
import app.databinding.PhotoDetailBindingImpl;
import app.databinding.PickupDateBinding;
import app.databinding.PickupDateCellBinding;
import app.databinding.PlaylistMakerResultBinding;
import app.databinding.ProductListBinding;
import app.databinding.PurchasedPhotoBinding2;
import app.databinding.QrScannerBinding;
import app.databinding.FragmentQuestionnaireBinding;
import app.databinding.QuestionnaireAgreementBinding;
import app.databinding.QuestionnaireAnswersBinding;
import app.databinding.QuestionnaireChoiceDialogBinding;
import app.databinding.QuestionnaireConfirmBinding;
import databinding.QuestionnaireDescriptionBinding;
import app.databinding.QuestionnaireImageBindingImpl;
import app.databinding.CameraPreviewBinding;
import app.databinding.QuestionnaireImageCameraDialogBinding;
import app.databinding.QuestionnaireImageConfirmBinding;
import app.databinding.QuestionnaireImageInstructionBinding;
import app.databinding.MedicalQuestionnaireBinding;
import app.databinding.QuestionnaireBinding;
import app.databinding.QuestionnairePersonalInfoBinding2;
import app.databinding.QuestionnaireResultBinding2;
import app.databinding.FragmentQuestionnaireSurveyBinding;
import app.databinding.QuestionnaireSurveyCompleteBinding;
import app.databinding.RegistrationButtonsBinding;
import app.databinding.ReservationDatesBinding;
import app.databinding.ReservationOrderBindingImpl;
import app.databinding.ReservationOrderBatchBinding;
import app.databinding.ReservationOrderDetailBindingImpl;
import app.databinding.ReservationOrderPaymentImpl;
import app.databinding.ReservationOrderablePickerBinding;
import app.databinding.MapReservationSpaceBinding;
import app.databinding.SpaceOrderBatchBinding;
import app.databinding.ToolbarBinding6;
import app.databinding.WalkthroughBinding;
import app.databinding.ReservationsBinding;
import app.databinding.SettingsBinding;
import app.databinding.ShopCartBinding;
import app.databinding.ShopDetailBinding;
import app.databinding.ShopListBinding;
import app.databinding.ShopOrderListBindingImpl;
import app.databinding.SignInBinding;
import app.databinding.SpecialNewsDetailBinding;
import app.databinding.SpotCategoriesBinding;
import app.databinding.SpotDetailBinding;
import app.databinding.SpotsBinding;
import app.databinding.TicketBundleBinding;
import app.databinding.TicketDetailBinding2;
import app.databinding.TicketOrdersBinding;
import app.databinding.TicketOrderConfirmBinding;
import app.databinding.TicketOrderDetailBinding;
import app.databinding.TicketOrderPaymentBinding;
import app.databinding.TicketOrderableDetailBinding;
import app.databinding.TicketOrderablesBindingImpl;
import app.databinding.PelviTecFooterBinding;
import app.databinding.DrareLioBinding2;
import app.databinding.DrareLioBinding;
import app.databinding.DrareLioBinding3;
import app.databinding.TicketOrdersBinding;
import app.databinding.ToolbarBinding8;
import app.databinding.TicketTransferAcceptBinding;
import app.databinding.TimetableBinding2;
import app.databinding.UserAccountBinding;
import app.databinding.UserDetailBinding;
import app.databinding.UserEditBinding;
import app.databinding.UserIdentifierBinding2;
import app.databinding.UserListBindingImpl;
import app.databinding.RegistrationFormBinding;
import app.databinding.UserSpotEditBinding;
import app.databinding.UserVerificationBinding;
import app.databinding.UserVerificationBinding2;
import app.databinding.SingleFrameBinding;
import app.databinding.HomeBannerBinding;
import app.databinding.HomeBannersBinding;
import app.databinding.HomeCongestionBinding;
import app.databinding.HomeHeadlineBinding;
import app.databinding.HomeMediaBinding;
import app.databinding.HomeMenuIconBinding;
import app.databinding.HomeMerchBinding;
import app.databinding.HomeNewsBindingImpl;
import app.databinding.TextColorsBinding;
import app.databinding.HomeNoticeBoardBinding;
import app.databinding.HomePhotoBinding;
import app.databinding.HomeShopBinding;
import app.databinding.WindowBackgroundBinding3;
import app.databinding.HomeSponsorBannersBinding;
import app.databinding.TicketItemBinding;
import app.databinding.TicketHeaderBinding;
import app.databinding.TicketSectionHeaderBinding;
import app.databinding.ImageTitleBinding;
import app.databinding.LineupArtistsBinding;
import app.databinding.ListPriceCellBinding;
import app.databinding.FeaturedSpotCategoryMenuItemBindingImpl;
import app.databinding.MapMenusBinding;
import app.databinding.MapMenusCellBinding;
import app.databinding.SectionHeaderBinding2;
import app.databinding.MapSpotCategoryBinding;
import app.databinding.MapMenuHeaderBinding;
import app.databinding.MediaListItemBinding;
import app.databinding.GarviDorAddressBinding;
import app.databinding.GarviDorCarouselBinding;
import app.databinding.GarviDorCarouselItemBinding;
import app.databinding.GarviDorBinding;
import app.databinding.GarviDorItemBinding;
import app.databinding.FrameTextBinding;
import app.databinding.GarviDorItemBinding2;
import app.databinding.FrameBindingImpl;
import databinding.MerchOrderTotalPriceBinding;
import app.databinding.MerchCellImpl;
import app.databinding.SecondaryBackgroundBinding;
import app.databinding.MerchVariationBinding;
import app.databinding.MerchItemBinding;
import app.databinding.MerchOrdersBinding;
import app.databinding.DateCardBinding;
import app.databinding.ColoredCardBinding;
import app.databinding.DividerBinding;
import app.databinding.ButtonTextBinding2;
import app.databinding.MyPageTicketBinding;
import app.databinding.MySpotsItemBinding;
import app.databinding.TicketItemBindingImpl;
import app.databinding.SectionHeaderBinding2;
import app.databinding.NameTicketImpl;
import app.databinding.NewsListItemBinding;
import app.databinding.NoticeBoardCongestionBinding;
import app.databinding.NoticeBoardBinding;
import databinding.PartyDetailItemBinding2;
import app.databinding.SectionHeaderBinding;
import app.databinding.NotificationItemBinding;
import app.databinding.PartyDetailActionsBinding;
import app.databinding.LinearTextBinding;
import app.databinding.PartyDetailItemBinding;
import app.databinding.TertiaryLabelBinding;
import app.databinding.PartyInvitationItemBindingImpl;
import app.databinding.PassHeaderForSpaceBindingImpl;
import app.databinding.PassImageImpl;
import app.databinding.PassMessageBinding;
import app.databinding.PhotoBannerBinding;
import databinding.PhotoCartBinding2;
import app.databinding.PhotoCellBinding;
import app.databinding.PhotoMessageBinding;
import databinding.PhotoSectionBinding;
import app.databinding.PickupDateCellBinding;
import app.databinding.FrameButtonBinding;
import app.databinding.PlaylistMakerChoicesBinding;
import app.databinding.TwoTextColorBinding;
import app.databinding.ButtonRowBindingImpl;
import app.databinding.ProductListPhotoBinding;
import databinding.ProductListHeaderBinding;
import app.databinding.QuestionnaireAgreementItemBinding;
import app.databinding.ReservationDateItemBinding;
import app.databinding.QuestionnaireResultBinding;
import app.databinding.ListPriceCellBinding;
import app.databinding.GroupedButtonBinding;
import app.databinding.ColoredButtonBinding;
import app.databinding.QuestionnaireChoicesBinding;
import app.databinding.ConfirmButtonBinding;
import app.databinding.TextInputFormBinding;
import app.databinding.SingleTextColorBinding2;
import app.databinding.QuestionnaireConfirmTextareaBinding;
import app.databinding.InputTextBindingImpl;
import app.databinding.QuestionnaireFooterImpl;
import app.databinding.QuestionnaireHeaderBinding;
import app.databinding.QuestionnaireImageConfirmBinding2;
import databinding.QuestionnaireImageHeaderBinding;
import app.databinding.QuestionnaireImageBinding;
import app.databinding.QuestionnaireImageBinding2;
import app.databinding.QuestionnaireDialogBinding;
import app.databinding.SimpleLayoutBinding;
import app.databinding.SecondaryTextPairBinding;
import app.databinding.TertiaryTextBinding;
import app.databinding.TextFieldColorBinding;
import app.databinding.SecondaryTextBinding;
import app.databinding.QuestionnaireButtonBinding;
import app.databinding.PersonalInfoCheckboxItemBinding;
import app.databinding.RecyclerViewBinding;
import app.databinding.QuestionnairePersonalInfoBinding;
import app.databinding.TintedTextBinding;
import app.databinding.TextInputBinding3;
import app.databinding.QuestionnaireTextAreaBinding;
import app.databinding.GroupedBackgroundBinding8;
import app.databinding.ReservationDateItemBinding;
import app.databinding.ReservationOrderableBinding;
import app.databinding.SecondaryTextFrameBinding;
import app.databinding.ButtonColorBinding;
import app.databinding.CardItemBinding3;
import app.databinding.ReservationSectionHeaderBinding;
import app.databinding.ReservationOrderPaymentBinding;
import app.databinding.ReservationOrderPaymentInfoBinding;
import app.databinding.ReservationPaymentBinding;
import app.databinding.ReservationOrderPaymentMethodBinding;
import app.databinding.TicketInfoBinding;
import app.databinding.ReservationPaymentPriceBinding;
import app.databinding.QuantityBinding;
import app.databinding.FrameLayoutBinding;
import app.databinding.ReservationItemBinding;
import app.databinding.DividerRowBinding;
import app.databinding.ReservationsInfoBinding;
import app.databinding.ReservationsPassCardBinding;
import app.databinding.ReservationsReservationBinding;
import app.databinding.BackgroundFrameBinding;
import app.databinding.ReservationsSpacePassBinding;
import app.databinding.ColorButtonBinding2;
import app.databinding.ColoredTextBinding3;
import app.databinding.SettingsItemBinding2;
import app.databinding.SettingsSwitchItemBinding;
import app.databinding.TextPairBinding;
import app.databinding.SignInButtonsBinding;
import app.databinding.ShopCartItemBinding;
import app.databinding.CartItemBinding;
import app.databinding.ShopCartPaymentBinding;
import databinding.PickupDateBinding2;
import app.databinding.GroupedBackgroundBinding7;
import app.databinding.ShopCartTotalPriceBinding;
import databinding.ShopDetailDurationBinding;
import databinding.ShopDetailHeaderBinding;
import app.databinding.ShopDetailOrderableStatusBinding;
import databinding.ShopDetailSectionHeaderBinding;
import app.databinding.OrdersListBinding;
import app.databinding.ShopListItemBinding;
import app.databinding.ShopOrdersBinding;
import app.databinding.ShopOrderCarouselBannerBinding;
import app.databinding.CarouselItemBinding;
import app.databinding.ShopOrderHeaderBinding;
import app.databinding.ShopOrderItemBinding;
import app.databinding.WindowBackgroundBinding;
import app.databinding.FrameBackgroundBinding3;
import app.databinding.SectionHeaderBinding;
import app.databinding.SimplePassAnimBinding;
import app.databinding.DetailDividerTextBinding;
import databinding.SimpleTenantListItemBinding;
import app.databinding.SimpleTicketBinding;
import app.databinding.FabButtonsBinding;
import app.databinding.SpotListCellBinding;
import app.databinding.SpotListGroupBinding;
import app.databinding.FrameBackgroundBinding;
import app.databinding.TenantListBinding;
import app.databinding.TicketBundleItemBinding;
import app.databinding.TicketDetailButtonsBinding;
import app.databinding.TicketDetailDateItemBinding;
import app.databinding.SplitSectionBinding;
import app.databinding.GroupedBackgroundBinding4;
import databinding.TicketDetailHeaderBinding;
import app.databinding.TicketDetailItemBinding;
import app.databinding.ColorsLayoutBinding;
import app.databinding.TicketPaymentBinding;
import app.databinding.TicketOrderPaymentBinding2;
import app.databinding.TicketPaymentMethodBinding;
import app.databinding.ShopOrderDetailBinding;
import app.databinding.TicketPaymentPriceBinding;
import app.databinding.PaymentQuantityBinding;
import app.databinding.FrameBackgroundBinding2;
import app.databinding.ActionBarBinding2;
import app.databinding.TicketOrderablesItemBinding;
import app.databinding.GroupedBackgroundBinding3;
import app.databinding.PelviTecFooterBinding;
import app.databinding.WindowBackgroundBinding2;
import app.databinding.CardBinding3;
import app.databinding.DrareLioBinding4;
import databinding.TicketRegistrationTicketsHeaderBinding;
import app.databinding.SectionHeaderBinding4;
import app.databinding.SettingsItemBinding;
import app.databinding.GroupedBackgroundBinding;
import app.databinding.ColorTextBinding;
import app.databinding.TimePassBinding;
import app.databinding.TimetableStageCellBinding;
import app.databinding.TimetableBinding;
import app.databinding.UserAccountBinding2;
import app.databinding.CartRegistrationBinding;
import app.databinding.UserAccountBinding3;
import app.databinding.BackgroundBinding;
import app.databinding.UserDetailBinding2;
import app.databinding.TintedRowBinding;
import app.databinding.ColoredMaterialButtonBinding;
import app.databinding.UserDetailHeaderBinding;
import app.databinding.ButtonRowBinding;
import app.databinding.UserEditIdentityBinding;
import app.databinding.UserEditThumbBinding;
import app.databinding.ColorBackgroundBinding;
import app.databinding.TextInputFrameBinding;
import app.databinding.UserIdentifierBinding;
import app.databinding.UserIdentifierBinding2;
import app.databinding.SecondaryColorBinding;
import app.databinding.UserProfileBinding2;

/**
 * Maps each generated R.layout id to a dense index from 1 to 352, which the getDataBinder methods
 * switch on. SparseIntArray.get returns 0 for a key it does not hold, so index 0 always means "not
 * a layout of this module". New layouts must get the next free index and a matching case in the
 * block that covers it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The initial capacity of 352 equals the number of entries put below, so the static block fills
   * the array without growing it.
   */
  public static final SparseIntArray layoutIndexes = new SparseIntArray(352);

  static {
    // Indexes must stay contiguous and unique. The block arithmetic in getDataBinder relies on
    // that: index n is looked up in block (n - 1) / 50.
    layoutIndexes.put(R.layout.activity_fespli_main, 1);
    // SparseIntArray.put replaces the value when the key is already present. A layout id put twice
    // would therefore keep only its last index, and the earlier index could never be reached, so
    // every layout id must be put at most once.
    layoutIndexes.put(R.layout.admission_completion_header, 2);
    layoutIndexes.put(R.layout.admission_completion_image, 3);
    layoutIndexes.put(R.layout.admission_completion_info, 4);
    layoutIndexes.put(R.layout.admission_registration_action, 5);
    layoutIndexes.put(R.layout.admission_registration_item, 6);
    layoutIndexes.put(R.layout.area_ticket, 7);
    layoutIndexes.put(R.layout.artist_detail_description, 8);
    layoutIndexes.put(R.layout.artist_detail_link, 9);
    layoutIndexes.put(R.layout.artist_detail_related_artists, 10);
    layoutIndexes.put(R.layout.artist_detail_reservation_timetable_cell, 11);
    layoutIndexes.put(R.layout.artist_detail_section_header, 12);
    layoutIndexes.put(R.layout.artist_detail_timetable_cell, 13);
    layoutIndexes.put(R.layout.artist_detail_two_column_timetable_cell, 14);
    layoutIndexes.put(R.layout.artist_detail_video_item, 15);
    layoutIndexes.put(R.layout.artist_detail_videos, 16);
    layoutIndexes.put(R.layout.banner_view, 17);
    layoutIndexes.put(R.layout.block_pass_header, 18);
    layoutIndexes.put(R.layout.cart_account, 19);
    layoutIndexes.put(R.layout.cart_account_action, 20);
    layoutIndexes.put(R.layout.cart_customer, 21);
    layoutIndexes.put(R.layout.cart_item, 22);
    layoutIndexes.put(R.layout.cart_payment, 23);
    layoutIndexes.put(R.layout.cart_pickup_date, 24);
    layoutIndexes.put(R.layout.cart_space, 25);
    layoutIndexes.put(R.layout.cart_total_price, 26);
    layoutIndexes.put(R.layout.choice_header, 27);
    layoutIndexes.put(R.layout.choice_item, 28);
    layoutIndexes.put(R.layout.fragment_admission_completion, 29);
    layoutIndexes.put(R.layout.fragment_admission_registration, 30);
    layoutIndexes.put(R.layout.fragment_agreement, 31);
    layoutIndexes.put(R.layout.fragment_all_photo, 32);
    layoutIndexes.put(R.layout.fragment_artist_detail, 33);
    layoutIndexes.put(R.layout.fragment_artist_merch, 34);
    layoutIndexes.put(R.layout.fragment_cart, 35);
    layoutIndexes.put(R.layout.fragment_choice, 36);
    layoutIndexes.put(R.layout.fragment_choice_dialog, 37);
    layoutIndexes.put(R.layout.fragment_alvato, 38);
    layoutIndexes.put(R.layout.fragment_customer_info, 39);
    layoutIndexes.put(R.layout.fragment_email_signin, 40);
    layoutIndexes.put(R.layout.fragment_federation_signin, 41);
    layoutIndexes.put(R.layout.fragment_help, 42);
    layoutIndexes.put(R.layout.fragment_help_list, 43);
    layoutIndexes.put(R.layout.fragment_home, 44);
    layoutIndexes.put(R.layout.fragment_image_viewer, 45);
    layoutIndexes.put(R.layout.fragment_info, 46);
    layoutIndexes.put(R.layout.fragment_introduction, 47);
    layoutIndexes.put(R.layout.fragment_lineup, 48);
    layoutIndexes.put(R.layout.fragment_map, 49);
    // Index 50 is the last one in the first inline switch: (50 - 1) / 50 = 0. Moving a layout
    // across this boundary also means moving its case into the switch of the other block.
    layoutIndexes.put(R.layout.fragment_media_list, 50);
    // Index 51 gives (51 - 1) / 50 = 1, so it opens the second inline switch in getDataBinder
    // rather than the first.
    layoutIndexes.put(R.layout.fragment_medical_questionnaire, 51);
    layoutIndexes.put(R.layout.fragment_merch_detail, 52);
    layoutIndexes.put(R.layout.fragment_merch_order, 53);
    layoutIndexes.put(R.layout.fragment_merch_orderable_dialog, 54);
    layoutIndexes.put(R.layout.fragment_merches, 55);
    layoutIndexes.put(R.layout.fragment_my_page, 56);
    layoutIndexes.put(R.layout.fragment_my_tickets, 57);
    layoutIndexes.put(R.layout.fragment_my_timetable, 58);
    layoutIndexes.put(R.layout.fragment_navigation_dialog, 59);
    layoutIndexes.put(R.layout.fragment_news_detail, 60);
    layoutIndexes.put(R.layout.fragment_news_list, 61);
    layoutIndexes.put(R.layout.fragment_notification_list, 62);
    layoutIndexes.put(R.layout.fragment_order_complete, 63);
    layoutIndexes.put(R.layout.fragment_party_detail, 64);
    layoutIndexes.put(R.layout.fragment_party_detail_dialog, 65);
    layoutIndexes.put(R.layout.fragment_party_invitation, 66);
    layoutIndexes.put(R.layout.fragment_pass, 67);
    layoutIndexes.put(R.layout.fragment_photo, 68);
    layoutIndexes.put(R.layout.fragment_photo_cart, 69);
    layoutIndexes.put(R.layout.fragment_photo_detail, 70);
    layoutIndexes.put(R.layout.fragment_pickup_date_content, 71);
    layoutIndexes.put(R.layout.fragment_pickup_date_dialog, 72);
    layoutIndexes.put(R.layout.fragment_playlist_maker_result, 73);
    layoutIndexes.put(R.layout.fragment_product_list, 74);
    layoutIndexes.put(R.layout.fragment_purchased_photo, 75);
    layoutIndexes.put(R.layout.fragment_qr_scanner, 76);
    layoutIndexes.put(R.layout.fragment_questionnaire, 77);
    layoutIndexes.put(R.layout.fragment_questionnaire_agreement, 78);
    layoutIndexes.put(R.layout.fragment_questionnaire_answers, 79);
    layoutIndexes.put(R.layout.fragment_questionnaire_choice_dialog, 80);
    layoutIndexes.put(R.layout.fragment_questionnaire_confirm, 81);
    layoutIndexes.put(R.layout.fragment_questionnaire_description, 82);
    layoutIndexes.put(R.layout.fragment_questionnaire_image, 83);
    layoutIndexes.put(R.layout.fragment_questionnaire_image_camera, 84);
    layoutIndexes.put(R.layout.fragment_questionnaire_image_camera_dialog, 85);
    layoutIndexes.put(R.layout.fragment_questionnaire_image_confirm, 86);
    layoutIndexes.put(R.layout.fragment_questionnaire_image_instruction, 87);
    layoutIndexes.put(R.layout.fragment_questionnaire_input, 88);
    layoutIndexes.put(R.layout.fragment_questionnaire_medical, 89);
    layoutIndexes.put(R.layout.fragment_questionnaire_personal_info, 90);
    layoutIndexes.put(R.layout.fragment_questionnaire_result, 91);
    layoutIndexes.put(R.layout.fragment_questionnaire_survey, 92);
    layoutIndexes.put(R.layout.fragment_questionnaire_survey_complete, 93);
    layoutIndexes.put(R.layout.fragment_registration, 94);
    layoutIndexes.put(R.layout.fragment_reservation_dates, 95);
    layoutIndexes.put(R.layout.fragment_reservation_order, 96);
    layoutIndexes.put(R.layout.fragment_reservation_order_batch, 97);
    layoutIndexes.put(R.layout.fragment_reservation_order_detail, 98);
    layoutIndexes.put(R.layout.fragment_reservation_order_payment, 99);
    // (100 - 1) / 50 = 1, so 100 is the highest index still resolved inside getDataBinder itself.
    // Higher indexes are handled by the helper methods.
    layoutIndexes.put(R.layout.fragment_reservation_orderable_picker, 100);
    // (101 - 1) / 50 = 2, which sends this index and the next 49 to createHomeFragmentBinding.
    layoutIndexes.put(R.layout.fragment_reservation_space, 101);
    layoutIndexes.put(R.layout.fragment_reservation_space_order_batch, 102);
    layoutIndexes.put(R.layout.fragment_reservation_space_order_complete, 103);
    layoutIndexes.put(R.layout.fragment_reservation_walkthrough, 104);
    layoutIndexes.put(R.layout.fragment_reservations, 105);
    layoutIndexes.put(R.layout.fragment_settings, 106);
    layoutIndexes.put(R.layout.fragment_shop_cart, 107);
    layoutIndexes.put(R.layout.fragment_shop_detail, 108);
    layoutIndexes.put(R.layout.fragment_shop_list, 109);
    layoutIndexes.put(R.layout.fragment_shop_order, 110);
    layoutIndexes.put(R.layout.fragment_signin, 111);
    layoutIndexes.put(R.layout.fragment_special_news_detail, 112);
    layoutIndexes.put(R.layout.fragment_spot_categories, 113);
    layoutIndexes.put(R.layout.fragment_spot_detail, 114);
    layoutIndexes.put(R.layout.fragment_spot_list, 115);
    layoutIndexes.put(R.layout.fragment_ticket_bundle, 116);
    layoutIndexes.put(R.layout.fragment_ticket_detail, 117);
    layoutIndexes.put(R.layout.fragment_ticket_order, 118);
    layoutIndexes.put(R.layout.fragment_ticket_order_confirm, 119);
    layoutIndexes.put(R.layout.fragment_ticket_order_detail, 120);
    layoutIndexes.put(R.layout.fragment_ticket_order_payment, 121);
    layoutIndexes.put(R.layout.fragment_ticket_orderable_detail, 122);
    layoutIndexes.put(R.layout.fragment_ticket_orderables, 123);
    layoutIndexes.put(R.layout.fragment_ticket_picker, 124);
    layoutIndexes.put(R.layout.fragment_ticket_registration, 125);
    layoutIndexes.put(R.layout.fragment_ticket_registration_auth, 126);
    layoutIndexes.put(R.layout.fragment_ticket_registration_tickets, 127);
    layoutIndexes.put(R.layout.fragment_ticket_reservation_orders, 128);
    layoutIndexes.put(R.layout.fragment_ticket_transfer, 129);
    layoutIndexes.put(R.layout.fragment_ticket_transfer_accept, 130);
    layoutIndexes.put(R.layout.fragment_timetable, 131);
    layoutIndexes.put(R.layout.fragment_user_account, 132);
    layoutIndexes.put(R.layout.fragment_user_detail, 133);
    layoutIndexes.put(R.layout.fragment_user_edit, 134);
    layoutIndexes.put(R.layout.fragment_user_identifier, 135);
    layoutIndexes.put(R.layout.fragment_user_list, 136);
    layoutIndexes.put(R.layout.fragment_user_registration, 137);
    layoutIndexes.put(R.layout.fragment_user_spot_edit, 138);
    layoutIndexes.put(R.layout.fragment_user_verification, 139);
    layoutIndexes.put(R.layout.fragment_user_verification_confirm, 140);
    layoutIndexes.put(R.layout.fragment_walkthrough, 141);
    layoutIndexes.put(R.layout.home_banner_carousel, 142);
    layoutIndexes.put(R.layout.home_banners, 143);
    layoutIndexes.put(R.layout.home_congestion, 144);
    layoutIndexes.put(R.layout.home_headline, 145);
    layoutIndexes.put(R.layout.home_media, 146);
    layoutIndexes.put(R.layout.home_menu_item, 147);
    layoutIndexes.put(R.layout.home_merch, 148);
    layoutIndexes.put(R.layout.home_news, 149);
    // (150 - 1) / 50 = 2, so 150 is the last index createHomeFragmentBinding receives, and its
    // case closes that helper's switch.
    layoutIndexes.put(R.layout.home_news_item, 150);
    // (151 - 1) / 50 = 3 selects createHomeSectionBinding for indexes 151 to 200.
    layoutIndexes.put(R.layout.home_notice_board, 151);
    layoutIndexes.put(R.layout.home_photo, 152);
    layoutIndexes.put(R.layout.home_shop, 153);
    layoutIndexes.put(R.layout.home_social_banners, 154);
    layoutIndexes.put(R.layout.home_sponsor_banners, 155);
    layoutIndexes.put(R.layout.id_ticket, 156);
    layoutIndexes.put(R.layout.id_ticket_header, 157);
    layoutIndexes.put(R.layout.id_ticket_section_header, 158);
    layoutIndexes.put(R.layout.introduction_item, 159);
    layoutIndexes.put(R.layout.lineup_recommended_artists, 160);
    layoutIndexes.put(R.layout.list_price_cell, 161);
    // This index, together with 334 and 335, is one of the three that both getDataBinder overloads
    // accept. Its binding is always built from an array of views.
    layoutIndexes.put(R.layout.map_featured_spot_category_menu_item, 162);
    layoutIndexes.put(R.layout.map_menus_action, 163);
    layoutIndexes.put(R.layout.map_menus_cell, 164);
    layoutIndexes.put(R.layout.map_menus_description, 165);
    layoutIndexes.put(R.layout.map_menus_my, 166);
    layoutIndexes.put(R.layout.map_menus_section_header, 167);
    layoutIndexes.put(R.layout.media_list_item, 168);
    layoutIndexes.put(R.layout.merch_order_address, 169);
    layoutIndexes.put(R.layout.merch_order_carousel_banner, 170);
    layoutIndexes.put(R.layout.merch_order_carousel_item, 171);
    layoutIndexes.put(R.layout.merch_order_header, 172);
    layoutIndexes.put(R.layout.merch_order_item_cell, 173);
    layoutIndexes.put(R.layout.merch_order_item_section, 174);
    layoutIndexes.put(R.layout.merch_order_list_item, 175);
    layoutIndexes.put(R.layout.merch_order_space, 176);
    layoutIndexes.put(R.layout.merch_order_total_price, 177);
    layoutIndexes.put(R.layout.merch_orderable_cell, 178);
    layoutIndexes.put(R.layout.merch_orderable_space, 179);
    layoutIndexes.put(R.layout.merch_orderable_variation_section, 180);
    layoutIndexes.put(R.layout.merches_item, 181);
    layoutIndexes.put(R.layout.merches_merch_orders, 182);
    layoutIndexes.put(R.layout.my_page_date, 183);
    layoutIndexes.put(R.layout.my_page_description, 184);
    layoutIndexes.put(R.layout.my_page_divider, 185);
    layoutIndexes.put(R.layout.my_page_header, 186);
    layoutIndexes.put(R.layout.my_page_ticket, 187);
    layoutIndexes.put(R.layout.my_spots_item, 188);
    layoutIndexes.put(R.layout.my_tickets_item, 189);
    layoutIndexes.put(R.layout.my_tickets_section_header, 190);
    layoutIndexes.put(R.layout.name_ticket, 191);
    layoutIndexes.put(R.layout.news_list_item, 192);
    layoutIndexes.put(R.layout.notice_board_congestion, 193);
    layoutIndexes.put(R.layout.notice_board_news, 194);
    layoutIndexes.put(R.layout.notice_board_notice_item, 195);
    layoutIndexes.put(R.layout.notice_board_section_header, 196);
    layoutIndexes.put(R.layout.notification_list_item, 197);
    layoutIndexes.put(R.layout.party_detail_footer, 198);
    layoutIndexes.put(R.layout.party_detail_header, 199);
    // (200 - 1) / 50 = 3, so 200 is the last index handled by createHomeSectionBinding.
    layoutIndexes.put(R.layout.party_detail_item, 200);
    // (201 - 1) / 50 = 4 selects createQuestionnaireBinding, even though the layouts at the start
    // of that range are party, pass and photo layouts.
    layoutIndexes.put(R.layout.party_detail_section_header, 201);
    layoutIndexes.put(R.layout.party_invitation_item, 202);
    layoutIndexes.put(R.layout.pass_header_for_space, 203);
    layoutIndexes.put(R.layout.pass_image, 204);
    layoutIndexes.put(R.layout.pass_message, 205);
    layoutIndexes.put(R.layout.photo_banner, 206);
    layoutIndexes.put(R.layout.photo_cart, 207);
    layoutIndexes.put(R.layout.photo_cell, 208);
    layoutIndexes.put(R.layout.photo_message, 209);
    layoutIndexes.put(R.layout.photo_section, 210);
    layoutIndexes.put(R.layout.pickup_date_cell, 211);
    layoutIndexes.put(R.layout.playlist_maker_parameter_choice, 212);
    layoutIndexes.put(R.layout.playlist_maker_parameter_choices, 213);
    layoutIndexes.put(R.layout.playlist_maker_parameter_description, 214);
    layoutIndexes.put(R.layout.playlist_maker_parameter_services, 215);
    layoutIndexes.put(R.layout.product_list_cell, 216);
    layoutIndexes.put(R.layout.product_list_header, 217);
    layoutIndexes.put(R.layout.questionnaire_agreement_item, 218);
    layoutIndexes.put(R.layout.questionnaire_answers_button, 219);
    layoutIndexes.put(R.layout.questionnaire_answers_result, 220);
    layoutIndexes.put(R.layout.questionnaire_answers_section, 221);
    layoutIndexes.put(R.layout.questionnaire_choice, 222);
    layoutIndexes.put(R.layout.questionnaire_choices_dialog, 223);
    layoutIndexes.put(R.layout.questionnaire_choices_inline, 224);
    layoutIndexes.put(R.layout.questionnaire_confirm_button, 225);
    layoutIndexes.put(R.layout.questionnaire_confirm_identity, 226);
    layoutIndexes.put(R.layout.questionnaire_confirm_normal, 227);
    layoutIndexes.put(R.layout.questionnaire_confirm_textarea, 228);
    layoutIndexes.put(R.layout.questionnaire_confirm_textfield, 229);
    layoutIndexes.put(R.layout.questionnaire_footer, 230);
    layoutIndexes.put(R.layout.questionnaire_header, 231);
    layoutIndexes.put(R.layout.questionnaire_image_confirm, 232);
    layoutIndexes.put(R.layout.questionnaire_image_header, 233);
    layoutIndexes.put(R.layout.questionnaire_image_image, 234);
    layoutIndexes.put(R.layout.questionnaire_image_info, 235);
    layoutIndexes.put(R.layout.questionnaire_item_select, 236);
    layoutIndexes.put(R.layout.questionnaire_medical_choices, 237);
    layoutIndexes.put(R.layout.questionnaire_medical_header, 238);
    layoutIndexes.put(R.layout.questionnaire_medical_helper_text, 239);
    layoutIndexes.put(R.layout.questionnaire_medical_text_field, 240);
    layoutIndexes.put(R.layout.questionnaire_medical_title, 241);
    layoutIndexes.put(R.layout.questionnaire_personal_info_button_item, 242);
    layoutIndexes.put(R.layout.questionnaire_personal_info_checkbox_item, 243);
    layoutIndexes.put(R.layout.questionnaire_personal_info_section, 244);
    layoutIndexes.put(R.layout.questionnaire_personal_info_textfield_item, 245);
    layoutIndexes.put(R.layout.questionnaire_personal_info_title, 246);
    layoutIndexes.put(R.layout.questionnaire_text_field, 247);
    layoutIndexes.put(R.layout.questionnaire_textarea, 248);
    layoutIndexes.put(R.layout.reservation_dates_header, 249);
    // (250 - 1) / 50 = 4, so 250 is the last index handled by createQuestionnaireBinding.
    layoutIndexes.put(R.layout.reservation_dates_item, 250);
    // (251 - 1) / 50 = 5 selects createOrderBinding for indexes 251 to 300.
    layoutIndexes.put(R.layout.reservation_detail_orderable, 251);
    layoutIndexes.put(R.layout.reservation_detail_section_header, 252);
    layoutIndexes.put(R.layout.reservation_order_batch_footer, 253);
    layoutIndexes.put(R.layout.reservation_order_batch_item, 254);
    layoutIndexes.put(R.layout.reservation_order_batch_section_header, 255);
    layoutIndexes.put(R.layout.reservation_order_payment_customer, 256);
    layoutIndexes.put(R.layout.reservation_order_payment_info, 257);
    layoutIndexes.put(R.layout.reservation_order_payment_item, 258);
    layoutIndexes.put(R.layout.reservation_order_payment_method, 259);
    layoutIndexes.put(R.layout.reservation_order_payment_orderable, 260);
    layoutIndexes.put(R.layout.reservation_order_payment_price, 261);
    layoutIndexes.put(R.layout.reservation_order_payment_quantity, 262);
    layoutIndexes.put(R.layout.reservation_order_payment_space, 263);
    layoutIndexes.put(R.layout.reservation_space_order_batch_item, 264);
    layoutIndexes.put(R.layout.reservations_category, 265);
    layoutIndexes.put(R.layout.reservations_info, 266);
    layoutIndexes.put(R.layout.reservations_pass, 267);
    layoutIndexes.put(R.layout.reservations_reservation, 268);
    layoutIndexes.put(R.layout.reservations_space, 269);
    layoutIndexes.put(R.layout.reservations_space_pass, 270);
    layoutIndexes.put(R.layout.reservations_task, 271);
    layoutIndexes.put(R.layout.settings_header, 272);
    layoutIndexes.put(R.layout.settings_item, 273);
    layoutIndexes.put(R.layout.settings_switch_item, 274);
    layoutIndexes.put(R.layout.shop_cart_account, 275);
    layoutIndexes.put(R.layout.shop_cart_account_action, 276);
    layoutIndexes.put(R.layout.shop_cart_customer, 277);
    layoutIndexes.put(R.layout.shop_cart_item, 278);
    layoutIndexes.put(R.layout.shop_cart_payment, 279);
    layoutIndexes.put(R.layout.shop_cart_pickup_date, 280);
    layoutIndexes.put(R.layout.shop_cart_space, 281);
    layoutIndexes.put(R.layout.shop_cart_total_price, 282);
    layoutIndexes.put(R.layout.shop_detail_duration, 283);
    layoutIndexes.put(R.layout.shop_detail_header, 284);
    layoutIndexes.put(R.layout.shop_detail_orderable, 285);
    layoutIndexes.put(R.layout.shop_detail_section_header, 286);
    layoutIndexes.put(R.layout.shop_detail_shop_orders, 287);
    layoutIndexes.put(R.layout.shop_list_item, 288);
    layoutIndexes.put(R.layout.shop_list_shop_orders, 289);
    layoutIndexes.put(R.layout.shop_order_carousel_banner, 290);
    layoutIndexes.put(R.layout.shop_order_carousel_item, 291);
    layoutIndexes.put(R.layout.shop_order_header, 292);
    layoutIndexes.put(R.layout.shop_order_item_cell, 293);
    layoutIndexes.put(R.layout.shop_order_item_section, 294);
    layoutIndexes.put(R.layout.shop_order_space, 295);
    layoutIndexes.put(R.layout.shop_order_total_price, 296);
    layoutIndexes.put(R.layout.simple_pass, 297);
    layoutIndexes.put(R.layout.simple_pass_header, 298);
    layoutIndexes.put(R.layout.simple_tenant_list_item, 299);
    // (300 - 1) / 50 = 5, so 300 is the last index handled by createOrderBinding.
    layoutIndexes.put(R.layout.simple_ticket, 300);
    // (301 - 1) / 50 = 6 selects createTicketUserBinding for indexes 301 to 350.
    layoutIndexes.put(R.layout.simple_ticket_header, 301);
    layoutIndexes.put(R.layout.spot_list_cell, 302);
    layoutIndexes.put(R.layout.spot_list_group, 303);
    layoutIndexes.put(R.layout.spot_list_section_header, 304);
    layoutIndexes.put(R.layout.tenant_list_header, 305);
    layoutIndexes.put(R.layout.ticket_bundle_item, 306);
    layoutIndexes.put(R.layout.ticket_detail_action_buttons, 307);
    layoutIndexes.put(R.layout.ticket_detail_date_item, 308);
    layoutIndexes.put(R.layout.ticket_detail_description, 309);
    layoutIndexes.put(R.layout.ticket_detail_footer, 310);
    layoutIndexes.put(R.layout.ticket_detail_header, 311);
    layoutIndexes.put(R.layout.ticket_detail_item, 312);
    layoutIndexes.put(R.layout.ticket_detail_section_header, 313);
    layoutIndexes.put(R.layout.ticket_order_payment_customer, 314);
    layoutIndexes.put(R.layout.ticket_order_payment_info, 315);
    layoutIndexes.put(R.layout.ticket_order_payment_method, 316);
    layoutIndexes.put(R.layout.ticket_order_payment_orderable, 317);
    layoutIndexes.put(R.layout.ticket_order_payment_price, 318);
    layoutIndexes.put(R.layout.ticket_order_payment_quantity, 319);
    layoutIndexes.put(R.layout.ticket_order_payment_space, 320);
    layoutIndexes.put(R.layout.ticket_orderables_action, 321);
    layoutIndexes.put(R.layout.ticket_orderables_item, 322);
    layoutIndexes.put(R.layout.ticket_orderables_section_header, 323);
    layoutIndexes.put(R.layout.ticket_picker_footer, 324);
    layoutIndexes.put(R.layout.ticket_picker_header, 325);
    layoutIndexes.put(R.layout.ticket_registration_tickets_cell, 326);
    layoutIndexes.put(R.layout.ticket_registration_tickets_footer, 327);
    layoutIndexes.put(R.layout.ticket_registration_tickets_header, 328);
    layoutIndexes.put(R.layout.ticket_reservation_orders_header, 329);
    layoutIndexes.put(R.layout.ticket_reservation_orders_item, 330);
    layoutIndexes.put(R.layout.ticket_reservation_orders_no_item_message, 331);
    layoutIndexes.put(R.layout.ticket_reservation_orders_section_header, 332);
    layoutIndexes.put(R.layout.time_pass, 333);
    // Index 334 is accepted by the array overload as well. In the single-view path,
    // createTicketUserBinding wraps the view in an array for it.
    layoutIndexes.put(R.layout.timetable_stage_cell, 334);
    // Index 335 is the last of the three indexes the array overload accepts. Its binding, like
    // those for 162 and 334, takes a View array.
    layoutIndexes.put(R.layout.timetable_view, 335);
    layoutIndexes.put(R.layout.user_account_account, 336);
    layoutIndexes.put(R.layout.user_account_account_action, 337);
    layoutIndexes.put(R.layout.user_account_customer, 338);
    layoutIndexes.put(R.layout.user_account_space, 339);
    layoutIndexes.put(R.layout.user_detail_artist, 340);
    layoutIndexes.put(R.layout.user_detail_artist_header, 341);
    layoutIndexes.put(R.layout.user_detail_edit_button, 342);
    layoutIndexes.put(R.layout.user_detail_header, 343);
    layoutIndexes.put(R.layout.user_edit_account, 344);
    layoutIndexes.put(R.layout.user_edit_identity, 345);
    layoutIndexes.put(R.layout.user_edit_image, 346);
    layoutIndexes.put(R.layout.user_edit_space, 347);
    layoutIndexes.put(R.layout.user_edit_text, 348);
    layoutIndexes.put(R.layout.user_identifier_edit_button, 349);
    // (350 - 1) / 50 = 6, so 350 is the last index createTicketUserBinding receives.
    layoutIndexes.put(R.layout.user_identifier_section, 350);
    // (351 - 1) / 50 = 7 sends this index back to an inline switch in getDataBinder instead of a
    // helper method.
    layoutIndexes.put(R.layout.user_identifier_value, 351);
    layoutIndexes.put(R.layout.user_list_user_profile, 352);
    // It is put last and takes index 353, the next after 352, so the values stay contiguous from 1
    // to 353. (353 - 1) / 50 = 7 places it in the same inline block as 351 and 352, and that
    // block's switch has a case for it.
    layoutIndexes.put(R.layout.fragment_reservation_orders, 353);
  }

  /**
   * Creates the binding for a single root view inflated from layoutId. It returns null when
   * layoutId is not in layoutIndexes, so the caller can try the mappers from collectDependencies.
   * It throws when the root view carries no tag or the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not in the table gives 0 and skips straight to the final return null.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    // No value put in the static block is 0 or negative, so this test is true exactly for the
    // table's keys. A layout id from another module gives 0, and the method then returns null
    // without touching the view or its tag.
    if(localizedLayoutId > 0) {
      // The expected tag has the form "layout/<layout name>_0". A view inflated some other way, or
      // from a different layout, fails the check below.
      final Object tag = view.getTag();
      // A null tag is reported separately with a RuntimeException, before any layout-specific
      // check runs.
      if(tag == null) {
        // Because a null tag is caught here, every case below compares its literal against a real
        // tag object. The message for this error names no layout, so a log line alone does not
        // show which layout had the untagged view.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50 to keep each method small
      int tmpVal1 = (localizedLayoutId - 1) / 50;
      // Worked values: indexes 1 and 50 give 0, 51 gives 1, 175 gives 3, and 352 and 353 give 7.
      // Integer division truncates, so each block covers 50 consecutive indexes starting just
      // after a multiple of 50. An index of 401 or more would give 8, which has no case and would
      // end at return null.
      switch(tmpVal1) {
        // Indexes 1 to 50 are handled inline.
        case  0: {
          // The inner switch is on the full index, not on its offset within the block. Case labels
          // here therefore carry the same numbers as the table values.
          switch(localizedLayoutId) {
            // The literal is on the left of equals, so a tag of another type, for example an
            // Integer, just fails the comparison and reaches the throw. It does not cause a
            // ClassCastException.
            case  1: {
              // Every case follows the same rule. A matching tag returns a new binding for this
              // view. Any other non-null tag throws IllegalArgumentException naming the layout and
              // the received tag. A case never falls through to the next case.
              if ("layout/activity_fespli_main_0".equals(tag)) {
                // A new binding object is constructed on every call, and nothing in this mapper
                // caches bindings. Two calls for the same view therefore return two distinct
                // objects.
                return new MainActivityBinding(component, view);
              }
              // Reached for any non-null tag that is not exactly "layout/activity_fespli_main_0".
              // That includes the tag of another layout and the same name with a different suffix,
              // such as "_1". The tag enters the message through string concatenation.
              throw new IllegalArgumentException("The tag for activity_fespli_main is invalid. Received: " + tag);
            }
            // (2 - 1) / 50 = 0 routes index 2 here. Each case in this switch pairs one index with
            // one tag literal and one binding class.
            case  2: {
              if ("layout/admission_completion_header_0".equals(tag)) {
                return new AdmissionCompletionHeaderBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for admission_completion_header is invalid. Received: " + tag);
            }
            case  3: {
              if ("layout/admission_completion_image_0".equals(tag)) {
                return new AdmissionCompletionImageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for admission_completion_image is invalid. Received: " + tag);
            }
            case  4: {
              if ("layout/admission_completion_info_0".equals(tag)) {
                // The class built here is AdmissionCompletionBinding2, although the layout is
                // admission_completion_info. Trace layouts to classes through the tag literal, not
                // through the class name.
                return new AdmissionCompletionBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for admission_completion_info is invalid. Received: " + tag);
            }
            case  5: {
              if ("layout/admission_registration_action_0".equals(tag)) {
                // Index 5 builds the Impl class, while index 6 builds
                // AdmissionRegistrationBinding. Editing one of them does not change the other.
                return new AdmissionRegistrationBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for admission_registration_action is invalid. Received: " + tag);
            }
            case  6: {
              if ("layout/admission_registration_item_0".equals(tag)) {
                // The same class, AdmissionRegistrationBinding, is also built for index 30,
                // fragment_admission_registration. A change to its constructor therefore affects
                // both cases.
                return new AdmissionRegistrationBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for admission_registration_item is invalid. Received: " + tag);
            }
            case  7: {
              if ("layout/area_ticket_0".equals(tag)) {
                return new AreaTicketImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for area_ticket is invalid. Received: " + tag);
            }
            case  8: {
              if ("layout/artist_detail_description_0".equals(tag)) {
                return new ArtistDetailDescriptionBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for artist_detail_description is invalid. Received: " + tag);
            }
            case  9: {
              if ("layout/artist_detail_link_0".equals(tag)) {
                return new ArtistDetailLinkBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for artist_detail_link is invalid. Received: " + tag);
            }
            case  10: {
              if ("layout/artist_detail_related_artists_0".equals(tag)) {
                return new ArtistDetailRelatedArtistsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for artist_detail_related_artists is invalid. Received: " + tag);
            }
            case  11: {
              if ("layout/artist_detail_reservation_timetable_cell_0".equals(tag)) {
                // The three timetable cell layouts, at indexes 11, 13 and 14, each build a
                // different class: ArtistDetailBinding3, ArtistTimetableBinding and
                // ArtistDetailBinding.
                return new ArtistDetailBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for artist_detail_reservation_timetable_cell is invalid. Received: " + tag);
            }
            case  12: {
              if ("layout/artist_detail_section_header_0".equals(tag)) {
                return new TextBackgroundBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for artist_detail_section_header is invalid. Received: " + tag);
            }
            case  13: {
              if ("layout/artist_detail_timetable_cell_0".equals(tag)) {
                return new ArtistTimetableBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for artist_detail_timetable_cell is invalid. Received: " + tag);
            }
            case  14: {
              if ("layout/artist_detail_two_column_timetable_cell_0".equals(tag)) {
                return new ArtistDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for artist_detail_two_column_timetable_cell is invalid. Received: " + tag);
            }
            case  15: {
              if ("layout/artist_detail_video_item_0".equals(tag)) {
                return new ArtistDetailVideoItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for artist_detail_video_item is invalid. Received: " + tag);
            }
            case  16: {
              if ("layout/artist_detail_videos_0".equals(tag)) {
                // artist_detail_videos builds VideoCarouselBinding, while the single item layout
                // at index 15 builds ArtistDetailVideoItemBinding.
                return new VideoCarouselBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for artist_detail_videos is invalid. Received: " + tag);
            }
            case  17: {
              if ("layout/banner_view_0".equals(tag)) {
                return new BannerItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for banner_view is invalid. Received: " + tag);
            }
            case  18: {
              if ("layout/block_pass_header_0".equals(tag)) {
                return new BlockPassHeaderBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for block_pass_header is invalid. Received: " + tag);
            }
            case  19: {
              if ("layout/cart_account_0".equals(tag)) {
                // cart_account builds DetailRowBinding, whose name does not follow the layout. The
                // error message below still says cart_account, so failures are reported by layout
                // name.
                return new DetailRowBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for cart_account is invalid. Received: " + tag);
            }
            case  20: {
              if ("layout/cart_account_action_0".equals(tag)) {
                return new CartSigninBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for cart_account_action is invalid. Received: " + tag);
            }
            case  21: {
              if ("layout/cart_customer_0".equals(tag)) {
                return new CartCustomerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for cart_customer is invalid. Received: " + tag);
            }
            case  22: {
              if ("layout/cart_item_0".equals(tag)) {
                return new CartItemBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for cart_item is invalid. Received: " + tag);
            }
            case  23: {
              if ("layout/cart_payment_0".equals(tag)) {
                return new CartPaymentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for cart_payment is invalid. Received: " + tag);
            }
            case  24: {
              if ("layout/cart_pickup_date_0".equals(tag)) {
                return new CartPickupBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for cart_pickup_date is invalid. Received: " + tag);
            }
            case  25: {
              if ("layout/cart_space_0".equals(tag)) {
                // cart_space builds GroupedBackgroundBinding2. Other space layouts build other
                // numbered variants, such as GroupedBackgroundBinding7 for shop_cart_space at
                // index 281.
                return new GroupedBackgroundBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for cart_space is invalid. Received: " + tag);
            }
            case  26: {
              if ("layout/cart_total_price_0".equals(tag)) {
                return new CartTotalPriceBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for cart_total_price is invalid. Received: " + tag);
            }
            case  27: {
              if ("layout/choice_header_0".equals(tag)) {
                return new ColoredTextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for choice_header is invalid. Received: " + tag);
            }
            case  28: {
              if ("layout/choice_item_0".equals(tag)) {
                return new ChoiceItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for choice_item is invalid. Received: " + tag);
            }
            case  29: {
              if ("layout/fragment_admission_completion_0".equals(tag)) {
                // fragment_admission_completion builds AdmissionCompletionBinding, while
                // admission_completion_info at index 4 builds AdmissionCompletionBinding2. The two
                // are distinct classes.
                return new AdmissionCompletionBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_admission_completion is invalid. Received: " + tag);
            }
            case  30: {
              if ("layout/fragment_admission_registration_0".equals(tag)) {
                // This is the same class as index 6, but the view must still carry its own tag,
                // "layout/fragment_admission_registration_0". The tag for index 6 would throw
                // here.
                return new AdmissionRegistrationBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_admission_registration is invalid. Received: " + tag);
            }
            case  31: {
              if ("layout/fragment_agreement_0".equals(tag)) {
                // RenriDorTabsBinding is built here for fragment_agreement and again for
                // fragment_artist_merch at index 34.
                return new RenriDorTabsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_agreement is invalid. Received: " + tag);
            }
            case  32: {
              if ("layout/fragment_all_photo_0".equals(tag)) {
                return new PurchasedPhotoBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_all_photo is invalid. Received: " + tag);
            }
            case  33: {
              if ("layout/fragment_artist_detail_0".equals(tag)) {
                return new ArtistDetailBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_artist_detail is invalid. Received: " + tag);
            }
            case  34: {
              if ("layout/fragment_artist_merch_0".equals(tag)) {
                // This is the same binding class as index 31. Only the tag literal and the error
                // message differ between the two cases.
                return new RenriDorTabsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_artist_merch is invalid. Received: " + tag);
            }
            case  35: {
              if ("layout/fragment_cart_0".equals(tag)) {
                return new CartBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
            }
            case  36: {
              if ("layout/fragment_choice_0".equals(tag)) {
                return new ChoiceListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_choice is invalid. Received: " + tag);
            }
            case  37: {
              if ("layout/fragment_choice_dialog_0".equals(tag)) {
                return new ChoiceDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_choice_dialog is invalid. Received: " + tag);
            }
            case  38: {
              if ("layout/fragment_alvato_0".equals(tag)) {
                return new AlvatoBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_alvato is invalid. Received: " + tag);
            }
            case  39: {
              if ("layout/fragment_customer_info_0".equals(tag)) {
                return new CustomerInfoBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_customer_info is invalid. Received: " + tag);
            }
            case  40: {
              if ("layout/fragment_email_signin_0".equals(tag)) {
                return new FragmentEmailSigninBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_email_signin is invalid. Received: " + tag);
            }
            case  41: {
              if ("layout/fragment_federation_signin_0".equals(tag)) {
                // fragment_federation_signin builds SocialSignInBinding. fragment_email_signin at
                // index 40 builds FragmentEmailSigninBinding, and fragment_signin at index 111
                // builds SignInBinding.
                return new SocialSignInBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_federation_signin is invalid. Received: " + tag);
            }
            case  42: {
              if ("layout/fragment_help_0".equals(tag)) {
                // fragment_help builds ScrollViewBinding, while the list layout at index 43 builds
                // HelpListBinding.
                return new ScrollViewBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
            }
            case  43: {
              if ("layout/fragment_help_list_0".equals(tag)) {
                return new HelpListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_help_list is invalid. Received: " + tag);
            }
            case  44: {
              if ("layout/fragment_home_0".equals(tag)) {
                return new HomeBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case  45: {
              if ("layout/fragment_image_viewer_0".equals(tag)) {
                return new ImageViewerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_image_viewer is invalid. Received: " + tag);
            }
            case  46: {
              if ("layout/fragment_info_0".equals(tag)) {
                return new InfoRecyclerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
            }
            case  47: {
              if ("layout/fragment_introduction_0".equals(tag)) {
                return new IntroductionBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_introduction is invalid. Received: " + tag);
            }
            case  48: {
              if ("layout/fragment_lineup_0".equals(tag)) {
                return new LineupBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_lineup is invalid. Received: " + tag);
            }
            case  49: {
              if ("layout/fragment_map_0".equals(tag)) {
                return new MapBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
            }
            case  50: {
              if ("layout/fragment_media_list_0".equals(tag)) {
                // Index 50 is the last case of this inner switch: (50 - 1) / 50 = 0. A layout at
                // 51 or above must not get a case here, because the outer switch never routes such
                // an index to block 0.
                return new MediaListBindingImpl(component, view);
              }
              // Every throw in this switch uses the message pattern "The tag for <layout> is
              // invalid. Received: <tag>", so a log line identifies the layout by name.
              throw new IllegalArgumentException("The tag for fragment_media_list is invalid. Received: " + tag);
            }
          }
          // This is reached only for an index in 1..50 that has no case. Every index in that range
          // has one, so this path leads to the final return null.
          break;
        }
        // Indexes 51 to 100 are handled inline.
        case  1: {
          // Case labels here run from 51 to 100. An index from any other range never reaches this
          // switch, because the outer switch has already chosen block 1.
          switch(localizedLayoutId) {
            // (51 - 1) / 50 = 1 routes index 51 into this block as its first case.
            case  51: {
              if ("layout/fragment_medical_questionnaire_0".equals(tag)) {
                // Three questionnaire layouts with similar names build three different classes.
                // Index 51 builds QuestionnaireContainerBinding, 88 builds
                // MedicalQuestionnaireBinding, and 89 builds QuestionnaireBinding.
                return new QuestionnaireContainerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_medical_questionnaire is invalid. Received: " + tag);
            }
            case  52: {
              if ("layout/fragment_merch_detail_0".equals(tag)) {
                return new MerchDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_merch_detail is invalid. Received: " + tag);
            }
            case  53: {
              if ("layout/fragment_merch_order_0".equals(tag)) {
                // fragment_merch_order builds FragmentGarviDorBinding. The merch_order item
                // layouts from index 169 build the other GarviDor classes in
                // createHomeSectionBinding.
                return new FragmentGarviDorBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_merch_order is invalid. Received: " + tag);
            }
            case  54: {
              if ("layout/fragment_merch_orderable_dialog_0".equals(tag)) {
                return new MerchOrderableDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_merch_orderable_dialog is invalid. Received: " + tag);
            }
            case  55: {
              if ("layout/fragment_merches_0".equals(tag)) {
                return new MerchesListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_merches is invalid. Received: " + tag);
            }
            case  56: {
              if ("layout/fragment_my_page_0".equals(tag)) {
                return new MyPageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_my_page is invalid. Received: " + tag);
            }
            case  57: {
              if ("layout/fragment_my_tickets_0".equals(tag)) {
                return new MyTicketsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_my_tickets is invalid. Received: " + tag);
            }
            case  58: {
              if ("layout/fragment_my_timetable_0".equals(tag)) {
                return new MyTimetableBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_my_timetable is invalid. Received: " + tag);
            }
            case  59: {
              if ("layout/fragment_navigation_dialog_0".equals(tag)) {
                return new NavigationDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_navigation_dialog is invalid. Received: " + tag);
            }
            case  60: {
              if ("layout/fragment_news_detail_0".equals(tag)) {
                return new NewsDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_news_detail is invalid. Received: " + tag);
            }
            case  61: {
              if ("layout/fragment_news_list_0".equals(tag)) {
                return new NewsListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_news_list is invalid. Received: " + tag);
            }
            case  62: {
              if ("layout/fragment_notification_list_0".equals(tag)) {
                return new NotificationListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_notification_list is invalid. Received: " + tag);
            }
            case  63: {
              if ("layout/fragment_order_complete_0".equals(tag)) {
                return new OrderCompleteBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_order_complete is invalid. Received: " + tag);
            }
            case  64: {
              if ("layout/fragment_party_detail_0".equals(tag)) {
                return new PartyDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_party_detail is invalid. Received: " + tag);
            }
            case  65: {
              if ("layout/fragment_party_detail_dialog_0".equals(tag)) {
                return new PartyDetailDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_party_detail_dialog is invalid. Received: " + tag);
            }
            case  66: {
              if ("layout/fragment_party_invitation_0".equals(tag)) {
                return new FragmentPartyInvitationBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_party_invitation is invalid. Received: " + tag);
            }
            case  67: {
              if ("layout/fragment_pass_0".equals(tag)) {
                // fragment_pass builds ToolbarRecyclerBinding, while fragment_ticket_picker at
                // index 124 builds the different class ToolbarRecyclerBinding2.
                return new ToolbarRecyclerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_pass is invalid. Received: " + tag);
            }
            case  68: {
              if ("layout/fragment_photo_0".equals(tag)) {
                // fragment_photo builds ImageViewerBinding2, a different class from the
                // ImageViewerBinding built for fragment_image_viewer at index 45.
                return new ImageViewerBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_photo is invalid. Received: " + tag);
            }
            case  69: {
              if ("layout/fragment_photo_cart_0".equals(tag)) {
                return new PhotoCartBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_photo_cart is invalid. Received: " + tag);
            }
            case  70: {
              if ("layout/fragment_photo_detail_0".equals(tag)) {
                return new PhotoDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_photo_detail is invalid. Received: " + tag);
            }
            case  71: {
              if ("layout/fragment_pickup_date_content_0".equals(tag)) {
                // The class is named with its full app.databinding package here rather than
                // through the import list.
                return new app.databinding.RecyclerColorsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_pickup_date_content is invalid. Received: " + tag);
            }
            case  72: {
              if ("layout/fragment_pickup_date_dialog_0".equals(tag)) {
                // PickupDateCellBinding is also built for pickup_date_cell at index 211, so this
                // dialog layout and that cell share one binding class.
                return new PickupDateCellBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_pickup_date_dialog is invalid. Received: " + tag);
            }
            case  73: {
              if ("layout/fragment_playlist_maker_result_0".equals(tag)) {
                return new PlaylistMakerResultBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_playlist_maker_result is invalid. Received: " + tag);
            }
            case  74: {
              if ("layout/fragment_product_list_0".equals(tag)) {
                return new ProductListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
            }
            case  75: {
              if ("layout/fragment_purchased_photo_0".equals(tag)) {
                return new PurchasedPhotoBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_purchased_photo is invalid. Received: " + tag);
            }
            case  76: {
              if ("layout/fragment_qr_scanner_0".equals(tag)) {
                return new QrScannerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_qr_scanner is invalid. Received: " + tag);
            }
            case  77: {
              if ("layout/fragment_questionnaire_0".equals(tag)) {
                return new FragmentQuestionnaireBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_questionnaire is invalid. Received: " + tag);
            }
            case  78: {
              if ("layout/fragment_questionnaire_agreement_0".equals(tag)) {
                return new QuestionnaireAgreementBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_questionnaire_agreement is invalid. Received: " + tag);
            }
            case  79: {
              if ("layout/fragment_questionnaire_answers_0".equals(tag)) {
                return new QuestionnaireAnswersBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_questionnaire_answers is invalid. Received: " + tag);
            }
            case  80: {
              if ("layout/fragment_questionnaire_choice_dialog_0".equals(tag)) {
                return new QuestionnaireChoiceDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_questionnaire_choice_dialog is invalid. Received: " + tag);
            }
            case  81: {
              if ("layout/fragment_questionnaire_confirm_0".equals(tag)) {
                return new QuestionnaireConfirmBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_questionnaire_confirm is invalid. Received: " + tag);
            }
            case  82: {
              if ("layout/fragment_questionnaire_description_0".equals(tag)) {
                // QuestionnaireDescriptionBinding is imported from the databinding package, not
                // from app.databinding like most classes here.
                return new QuestionnaireDescriptionBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_questionnaire_description is invalid. Received: " + tag);
            }
            case  83: {
              if ("layout/fragment_questionnaire_image_0".equals(tag)) {
                return new QuestionnaireImageBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_questionnaire_image is invalid. Received: " + tag);
            }
            case  84: {
              if ("layout/fragment_questionnaire_image_camera_0".equals(tag)) {
                return new CameraPreviewBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_questionnaire_image_camera is invalid. Received: " + tag);
            }
            case  85: {
              if ("layout/fragment_questionnaire_image_camera_dialog_0".equals(tag)) {
                return new QuestionnaireImageCameraDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_questionnaire_image_camera_dialog is invalid. Received: " + tag);
            }
            case  86: {
              if ("layout/fragment_questionnaire_image_confirm_0".equals(tag)) {
                return new QuestionnaireImageConfirmBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_questionnaire_image_confirm is invalid. Received: " + tag);
            }
            case  87: {
              if ("layout/fragment_questionnaire_image_instruction_0".equals(tag)) {
                return new QuestionnaireImageInstructionBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_questionnaire_image_instruction is invalid. Received: " + tag);
            }
            case  88: {
              if ("layout/fragment_questionnaire_input_0".equals(tag)) {
                // fragment_questionnaire_input builds MedicalQuestionnaireBinding, while
                // fragment_questionnaire_medical at the next index builds QuestionnaireBinding.
                return new MedicalQuestionnaireBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_questionnaire_input is invalid. Received: " + tag);
            }
            case  89: {
              if ("layout/fragment_questionnaire_medical_0".equals(tag)) {
                return new QuestionnaireBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_questionnaire_medical is invalid. Received: " + tag);
            }
            case  90: {
              if ("layout/fragment_questionnaire_personal_info_0".equals(tag)) {
                // fragment_questionnaire_personal_info builds QuestionnairePersonalInfoBinding2,
                // while the textfield item at index 245 builds QuestionnairePersonalInfoBinding.
                return new QuestionnairePersonalInfoBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_questionnaire_personal_info is invalid. Received: " + tag);
            }
            case  91: {
              if ("layout/fragment_questionnaire_result_0".equals(tag)) {
                // fragment_questionnaire_result builds QuestionnaireResultBinding2, while
                // questionnaire_answers_result at index 220 builds QuestionnaireResultBinding.
                return new QuestionnaireResultBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_questionnaire_result is invalid. Received: " + tag);
            }
            case  92: {
              if ("layout/fragment_questionnaire_survey_0".equals(tag)) {
                return new FragmentQuestionnaireSurveyBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_questionnaire_survey is invalid. Received: " + tag);
            }
            case  93: {
              if ("layout/fragment_questionnaire_survey_complete_0".equals(tag)) {
                return new QuestionnaireSurveyCompleteBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_questionnaire_survey_complete is invalid. Received: " + tag);
            }
            case  94: {
              if ("layout/fragment_registration_0".equals(tag)) {
                // fragment_registration builds RegistrationButtonsBinding, while
                // fragment_user_registration at index 137 builds RegistrationFormBinding.
                return new RegistrationButtonsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
            }
            case  95: {
              if ("layout/fragment_reservation_dates_0".equals(tag)) {
                return new ReservationDatesBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_reservation_dates is invalid. Received: " + tag);
            }
            case  96: {
              if ("layout/fragment_reservation_order_0".equals(tag)) {
                return new ReservationOrderBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_reservation_order is invalid. Received: " + tag);
            }
            case  97: {
              if ("layout/fragment_reservation_order_batch_0".equals(tag)) {
                return new ReservationOrderBatchBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_reservation_order_batch is invalid. Received: " + tag);
            }
            case  98: {
              if ("layout/fragment_reservation_order_detail_0".equals(tag)) {
                return new ReservationOrderDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_reservation_order_detail is invalid. Received: " + tag);
            }
            case  99: {
              if ("layout/fragment_reservation_order_payment_0".equals(tag)) {
                // The fragment layout builds ReservationOrderPaymentImpl. The payment customer row
                // at index 256 builds ReservationOrderPaymentBinding instead.
                return new ReservationOrderPaymentImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_reservation_order_payment is invalid. Received: " + tag);
            }
            // (100 - 1) / 50 = 1, so 100 is the last index of this block and of the whole inline
            // range. Index 101 gives 2 and goes to createHomeFragmentBinding.
            case  100: {
              if ("layout/fragment_reservation_orderable_picker_0".equals(tag)) {
                return new ReservationOrderablePickerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_reservation_orderable_picker is invalid. Received: " + tag);
            }
          }
          // Reached only by an index from 51 to 100 that has no case. Each of those indexes has
          // one, so this break is followed by the final return null only in principle.
          break;
        }
        // Indexes 101 to 150 are passed to createHomeFragmentBinding. Indexes 151 to 200 go to
        // createHomeSectionBinding, 201 to 250 to createQuestionnaireBinding, 251 to 300 to
        // createOrderBinding, and 301 to 350 to createTicketUserBinding. The helper names do not
        // describe the layouts they hold, so edit by index range.
        case  2: {
          // The helper's result is returned unchanged, including its null for an index it does not
          // cover, so blocks 2 to 6 need no break. The tag handed on has already passed the null
          // check.
          return createHomeFragmentBinding(component, view, localizedLayoutId, tag);
        }
        case  3: {
          // For example, index 175 gives (175 - 1) / 50 = 3, so it arrives here and matches case
          // 175 in createHomeSectionBinding.
          return createHomeSectionBinding(component, view, localizedLayoutId, tag);
        }
        case  4: {
          // For example, index 222 gives (222 - 1) / 50 = 4, so createQuestionnaireBinding builds
          // its binding.
          return createQuestionnaireBinding(component, view, localizedLayoutId, tag);
        }
        case  5: {
          // For example, index 299 gives (299 - 1) / 50 = 5, so createOrderBinding builds its
          // binding.
          return createOrderBinding(component, view, localizedLayoutId, tag);
        }
        case  6: {
          // For example, index 333 gives (333 - 1) / 50 = 6, so createTicketUserBinding builds its
          // binding.
          return createTicketUserBinding(component, view, localizedLayoutId, tag);
        }
        // Only 351 and 352 fall in this block. The next layout added would take index 353 here,
        // and the SparseIntArray capacity should grow with it.
        case  7: {
          // Case labels here are 351, 352 and 353, and for each of them (n - 1) / 50 is 7. This
          // switch is inline, like those of blocks 0 and 1.
          switch(localizedLayoutId) {
            // (351 - 1) / 50 = 7 routes user_identifier_value here rather than into
            // createTicketUserBinding, whose switch stops at 350.
            case  351: {
              if ("layout/user_identifier_value_0".equals(tag)) {
                // user_identifier_value builds SecondaryColorBinding. The neighbouring identifier
                // layouts at 349 and 350 build UserIdentifierBinding and UserIdentifierBinding2.
                return new SecondaryColorBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for user_identifier_value is invalid. Received: " + tag);
            }
            case  352: {
              if ("layout/user_list_user_profile_0".equals(tag)) {
                // user_list_user_profile builds UserProfileBinding2, while fragment_user_list at
                // index 136 builds UserListBindingImpl.
                return new UserProfileBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for user_list_user_profile is invalid. Received: " + tag);
            }
            // (353 - 1) / 50 = 7, so the table's last entry, fragment_reservation_orders, is
            // handled in this block alongside 351 and 352.
            case  353: {
              if ("layout/fragment_reservation_orders_0".equals(tag)) {
                // UserAccountBinding is also built for fragment_user_account at index 132. Both
                // layouts share this class, so any change to its constructor affects both.
                return new UserAccountBinding(component, view);
              }
              // The message names fragment_reservation_orders, matching the tag literal above,
              // even though the class built is the one also used for fragment_user_account.
              throw new IllegalArgumentException("The tag for fragment_reservation_orders is invalid. Received: " + tag);
            }
          }
          // Reached only by an index from 351 to 400 that has no case. The table holds no value
          // above 353, so no key put in the static block takes this path.
          break;
        }
      }
    }
    // Also returned for an index that falls in a block but has no case in it.
    return null;
  }

  /**
   * This module's mapper adds one dependency, the base adapters mapper from the data binding
   * library. Layouts not found in layoutIndexes are resolved there. The list is sized to exactly
   * that one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for its single entry. A new list is made on each call, so a caller that
    // changes the returned list does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is constructed anew on every call, and this class keeps no
    // reference to the instance.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The result is an ArrayList, so the caller receives a mutable list holding exactly one
    // mapper.
    return result;
  }

  /**
   * Creates the binding for a layout whose inflation yields several root views. Only three layouts
   * are handled here: 162, 334 and 335. Any other known layout returns null from this overload.
   * Those three are also reachable from the single-view overload, which wraps the view in a
   * one-element array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      // Returning here, before the table lookup, treats an empty set of root views the same as an
      // unknown layout id. Such a call never reaches the tag check.
      return null;
    }
    // Both overloads read the same table, so a layout gets the same index here as in the
    // single-view getDataBinder.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    // A layout id that is not in the table gives 0 and skips to the final return null, as in the
    // other overload.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The tags of the other views are not examined here.
      final Object tag = views[0].getTag();
      // Only views[0] is tested. A null tag there throws even when other views in the array carry
      // tags.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch is on the full index with no block division, because there are only three
      // cases. Every other known index, such as 1 or 352, leaves the switch and returns null.
      switch(localizedLayoutId) {
        // (162 - 1) / 50 = 3. In the single-view overload this index goes through
        // createHomeSectionBinding, which wraps its one view in an array.
        case  162: {
          if ("layout/map_featured_spot_category_menu_item_0".equals(tag)) {
            // The caller's array is passed on as given, so the binding receives every root view,
            // not just the first one whose tag was checked.
            return new FeaturedSpotCategoryMenuItemBindingImpl(component, views);
          }
          // Thrown when views[0] carries a non-null tag other than the expected one. The other
          // elements of the array do not affect the outcome.
          throw new IllegalArgumentException("The tag for map_featured_spot_category_menu_item is invalid. Received: " + tag);
        }
        // (334 - 1) / 50 = 6, the block that createTicketUserBinding handles in the single-view
        // overload.
        case  334: {
          if ("layout/timetable_stage_cell_0".equals(tag)) {
            // This is built the same way as case 162: the full array goes to the binding's
            // constructor.
            return new TimetableStageCellBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for timetable_stage_cell is invalid. Received: " + tag);
        }
        case  335: {
          if ("layout/timetable_view_0".equals(tag)) {
            // timetable_view's binding also takes the whole array here. On the single-view path it
            // gets a one-element array instead.
            return new TimetableBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for timetable_view is invalid. Received: " + tag);
        }
      }
    }
    // Returned for unknown layout ids and for known ids other than 162, 334 and 335.
    return null;
  }

  /**
   * Covers indexes 101 to 150 only. It is called from getDataBinder after the tag has been checked
   * as non-null. An index outside this range returns null.
   */
  public final ViewDataBinding createHomeFragmentBinding(final DataBindingComponent component,
      final View view, final int localizedLayoutId, final Object tag) {
    // A direct call with index 51 returns null even though 51 is a known layout, because only
    // labels 101 to 150 appear in this switch. A null tag passed directly with a covered index
    // fails every comparison and throws IllegalArgumentException ending in "Received: null".
    switch(localizedLayoutId) {
      // (101 - 1) / 50 = 2, so getDataBinder passes this index here as the first case of the
      // helper.
      case  101: {
        if ("layout/fragment_reservation_space_0".equals(tag)) {
          // fragment_reservation_space builds MapReservationSpaceBinding, while
          // fragment_reservation_space_order_batch at 102 builds SpaceOrderBatchBinding.
          return new MapReservationSpaceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation_space is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/fragment_reservation_space_order_batch_0".equals(tag)) {
          return new SpaceOrderBatchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation_space_order_batch is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/fragment_reservation_space_order_complete_0".equals(tag)) {
          // The class is named with its full package here rather than through an import.
          return new app.databinding.FragmentReservationSpaceOrderCompleteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation_space_order_complete is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/fragment_reservation_walkthrough_0".equals(tag)) {
          // fragment_reservation_walkthrough builds WalkthroughBinding, while fragment_walkthrough
          // at index 141 builds SingleFrameBinding.
          return new WalkthroughBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation_walkthrough is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/fragment_reservations_0".equals(tag)) {
          return new ReservationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservations is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/fragment_shop_cart_0".equals(tag)) {
          return new ShopCartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_cart is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/fragment_shop_detail_0".equals(tag)) {
          return new ShopDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_detail is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/fragment_shop_list_0".equals(tag)) {
          return new ShopListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_list is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/fragment_shop_order_0".equals(tag)) {
          return new ShopOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_order is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/fragment_signin_0".equals(tag)) {
          return new SignInBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signin is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/fragment_special_news_detail_0".equals(tag)) {
          return new SpecialNewsDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_special_news_detail is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/fragment_spot_categories_0".equals(tag)) {
          return new SpotCategoriesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spot_categories is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/fragment_spot_detail_0".equals(tag)) {
          return new SpotDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spot_detail is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/fragment_spot_list_0".equals(tag)) {
          return new SpotsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spot_list is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/fragment_ticket_bundle_0".equals(tag)) {
          return new TicketBundleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_bundle is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/fragment_ticket_detail_0".equals(tag)) {
          // fragment_ticket_detail builds TicketDetailBinding2. The ticket_detail row layouts from
          // index 307 are handled in createTicketUserBinding.
          return new TicketDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_detail is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/fragment_ticket_order_0".equals(tag)) {
          // TicketOrdersBinding is also built for fragment_ticket_reservation_orders at index 128,
          // so the two layouts share this class.
          return new TicketOrdersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_order is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/fragment_ticket_order_confirm_0".equals(tag)) {
          return new TicketOrderConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_order_confirm is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/fragment_ticket_order_detail_0".equals(tag)) {
          return new TicketOrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_order_detail is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/fragment_ticket_order_payment_0".equals(tag)) {
          return new TicketOrderPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_order_payment is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/fragment_ticket_orderable_detail_0".equals(tag)) {
          return new TicketOrderableDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_orderable_detail is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/fragment_ticket_orderables_0".equals(tag)) {
          return new TicketOrderablesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_orderables is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/fragment_ticket_picker_0".equals(tag)) {
          // The class is named with its full package. fragment_pass at index 67 builds the
          // similarly named ToolbarRecyclerBinding.
          return new app.databinding.ToolbarRecyclerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_picker is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/fragment_ticket_registration_0".equals(tag)) {
          // The three ticket registration fragments at indexes 125, 126 and 127 build
          // DrareLioBinding2, DrareLioBinding and DrareLioBinding3, in that order. The numeric
          // suffixes do not follow the index order.
          return new DrareLioBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_registration is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/fragment_ticket_registration_auth_0".equals(tag)) {
          return new DrareLioBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_registration_auth is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/fragment_ticket_registration_tickets_0".equals(tag)) {
          return new DrareLioBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_registration_tickets is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/fragment_ticket_reservation_orders_0".equals(tag)) {
          // This is the same class as index 118, fragment_ticket_order. Only the tag literal and
          // the message differ between the two cases.
          return new TicketOrdersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_reservation_orders is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/fragment_ticket_transfer_0".equals(tag)) {
          // fragment_ticket_transfer builds ToolbarBinding8, while the accept layout at the next
          // index builds TicketTransferAcceptBinding.
          return new ToolbarBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_transfer is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/fragment_ticket_transfer_accept_0".equals(tag)) {
          return new TicketTransferAcceptBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_transfer_accept is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/fragment_timetable_0".equals(tag)) {
          // fragment_timetable builds TimetableBinding2, while timetable_view at index 335 builds
          // TimetableBinding from an array of views.
          return new TimetableBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timetable is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/fragment_user_account_0".equals(tag)) {
          // UserAccountBinding is also built by case 353 in getDataBinder, for
          // fragment_reservation_orders.
          return new UserAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_account is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/fragment_user_detail_0".equals(tag)) {
          return new UserDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_detail is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/fragment_user_edit_0".equals(tag)) {
          return new UserEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_edit is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/fragment_user_identifier_0".equals(tag)) {
          // UserIdentifierBinding2 is also built for user_identifier_section at index 350 in
          // createTicketUserBinding.
          return new UserIdentifierBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_identifier is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/fragment_user_list_0".equals(tag)) {
          return new UserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_list is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/fragment_user_registration_0".equals(tag)) {
          return new RegistrationFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_registration is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/fragment_user_spot_edit_0".equals(tag)) {
          return new UserSpotEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_spot_edit is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/fragment_user_verification_0".equals(tag)) {
          // fragment_user_verification builds UserVerificationBinding, and its confirm layout at
          // the next index builds UserVerificationBinding2.
          return new UserVerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_verification is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/fragment_user_verification_confirm_0".equals(tag)) {
          return new UserVerificationBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_verification_confirm is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/fragment_walkthrough_0".equals(tag)) {
          return new SingleFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_walkthrough is invalid. Received: " + tag);
      }
      // (142 - 1) / 50 = 2. The home layouts start here and continue into createHomeSectionBinding
      // from index 151.
      case  142: {
        if ("layout/home_banner_carousel_0".equals(tag)) {
          return new HomeBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_banner_carousel is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/home_banners_0".equals(tag)) {
          return new HomeBannersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_banners is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/home_congestion_0".equals(tag)) {
          return new HomeCongestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_congestion is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/home_headline_0".equals(tag)) {
          return new HomeHeadlineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_headline is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/home_media_0".equals(tag)) {
          return new HomeMediaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_media is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/home_menu_item_0".equals(tag)) {
          return new HomeMenuIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_menu_item is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/home_merch_0".equals(tag)) {
          return new HomeMerchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_merch is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/home_news_0".equals(tag)) {
          return new HomeNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_news is invalid. Received: " + tag);
      }
      // (150 - 1) / 50 = 2, so this is the last case of this helper.
      case  150: {
        if ("layout/home_news_item_0".equals(tag)) {
          // home_news_item builds TextColorsBinding, while home_news at 149 builds
          // HomeNewsBindingImpl.
          return new TextColorsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_news_item is invalid. Received: " + tag);
      }
    }
    // Reached for any index outside 101 to 150, for example 0 or a negative number. getDataBinder
    // never passes such an index, because it calls this helper only when (index - 1) / 50 is 2.
    return null;
  }

  /**
   * Covers indexes 151 to 200 only. An index outside this range returns null.
   */
  public final ViewDataBinding createHomeSectionBinding(final DataBindingComponent component,
      final View view, final int localizedLayoutId, final Object tag) {
    // Labels run from 151 to 200. A direct call with another index, for example 201, returns null
    // rather than throwing. A null tag with a covered index throws IllegalArgumentException naming
    // the layout.
    switch(localizedLayoutId) {
      // (151 - 1) / 50 = 3 routes index 151 here as the first case of this helper.
      case  151: {
        if ("layout/home_notice_board_0".equals(tag)) {
          return new HomeNoticeBoardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_notice_board is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/home_photo_0".equals(tag)) {
          return new HomePhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_photo is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/home_shop_0".equals(tag)) {
          return new HomeShopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_shop is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/home_social_banners_0".equals(tag)) {
          // home_social_banners builds WindowBackgroundBinding3, while home_sponsor_banners at 155
          // builds HomeSponsorBannersBinding.
          return new WindowBackgroundBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for home_social_banners is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/home_sponsor_banners_0".equals(tag)) {
          return new HomeSponsorBannersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_sponsor_banners is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/id_ticket_0".equals(tag)) {
          // id_ticket builds TicketItemBinding, while my_tickets_item at index 189 builds the
          // different class TicketItemBindingImpl.
          return new TicketItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for id_ticket is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/id_ticket_header_0".equals(tag)) {
          return new TicketHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for id_ticket_header is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/id_ticket_section_header_0".equals(tag)) {
          return new TicketSectionHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for id_ticket_section_header is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/introduction_item_0".equals(tag)) {
          return new ImageTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for introduction_item is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/lineup_recommended_artists_0".equals(tag)) {
          return new LineupArtistsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lineup_recommended_artists is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/list_price_cell_0".equals(tag)) {
          // ListPriceCellBinding is also built for questionnaire_answers_section at index 221.
          return new ListPriceCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_price_cell is invalid. Received: " + tag);
      }
      // This binding's constructor takes a View array, so the single root view is wrapped in a
      // one-element array. The array overload of getDataBinder builds the same binding from the
      // caller's array.
      case  162: {
        if ("layout/map_featured_spot_category_menu_item_0".equals(tag)) {
          // A fresh one-element array is made on each call, so the binding's views are exactly
          // this single root view.
          return new FeaturedSpotCategoryMenuItemBindingImpl(component, new View[]{view});
        }
        // This throws only for a mismatched tag on the single view. The array overload makes the
        // same check against views[0].
        throw new IllegalArgumentException("The tag for map_featured_spot_category_menu_item is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/map_menus_action_0".equals(tag)) {
          return new MapMenusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for map_menus_action is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/map_menus_cell_0".equals(tag)) {
          return new MapMenusCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for map_menus_cell is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/map_menus_description_0".equals(tag)) {
          // SectionHeaderBinding2 is also built for my_tickets_section_header at index 190.
          return new SectionHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for map_menus_description is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/map_menus_my_0".equals(tag)) {
          return new MapSpotCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for map_menus_my is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/map_menus_section_header_0".equals(tag)) {
          return new MapMenuHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for map_menus_section_header is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/media_list_item_0".equals(tag)) {
          return new MediaListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for media_list_item is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/merch_order_address_0".equals(tag)) {
          // The merch_order layouts from 169 to 175 build the GarviDor family of classes. The
          // exception is merch_order_item_section at 174, which builds FrameTextBinding.
          return new GarviDorAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for merch_order_address is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/merch_order_carousel_banner_0".equals(tag)) {
          return new GarviDorCarouselBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for merch_order_carousel_banner is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/merch_order_carousel_item_0".equals(tag)) {
          return new GarviDorCarouselItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for merch_order_carousel_item is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/merch_order_header_0".equals(tag)) {
          return new GarviDorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for merch_order_header is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/merch_order_item_cell_0".equals(tag)) {
          return new GarviDorItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for merch_order_item_cell is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/merch_order_item_section_0".equals(tag)) {
          return new FrameTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for merch_order_item_section is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/merch_order_list_item_0".equals(tag)) {
          return new GarviDorItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for merch_order_list_item is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/merch_order_space_0".equals(tag)) {
          // merch_order_space builds FrameBindingImpl, while merch_orderable_space at 179 builds
          // SecondaryBackgroundBinding.
          return new FrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for merch_order_space is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/merch_order_total_price_0".equals(tag)) {
          // MerchOrderTotalPriceBinding is imported from the databinding package, not
          // app.databinding.
          return new MerchOrderTotalPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for merch_order_total_price is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/merch_orderable_cell_0".equals(tag)) {
          // merch_orderable_cell builds MerchCellImpl, while merches_item at 181 builds
          // MerchItemBinding.
          return new MerchCellImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for merch_orderable_cell is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/merch_orderable_space_0".equals(tag)) {
          return new SecondaryBackgroundBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for merch_orderable_space is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/merch_orderable_variation_section_0".equals(tag)) {
          return new MerchVariationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for merch_orderable_variation_section is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/merches_item_0".equals(tag)) {
          return new MerchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for merches_item is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/merches_merch_orders_0".equals(tag)) {
          return new MerchOrdersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for merches_merch_orders is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/my_page_date_0".equals(tag)) {
          return new DateCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_page_date is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/my_page_description_0".equals(tag)) {
          // The class is named with its full package here rather than through an import.
          return new app.databinding.MyPageDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_page_description is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/my_page_divider_0".equals(tag)) {
          return new DividerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_page_divider is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/my_page_header_0".equals(tag)) {
          // my_page_header builds ButtonTextBinding2, while my_page_date at 183 builds
          // DateCardBinding.
          return new ButtonTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for my_page_header is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/my_page_ticket_0".equals(tag)) {
          return new MyPageTicketBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_page_ticket is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/my_spots_item_0".equals(tag)) {
          return new MySpotsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_spots_item is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/my_tickets_item_0".equals(tag)) {
          // my_tickets_item builds TicketItemBindingImpl, a different class from the
          // TicketItemBinding built for id_ticket at 156.
          return new TicketItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_tickets_item is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/my_tickets_section_header_0".equals(tag)) {
          // This is the same class as index 165, map_menus_description, so the two layouts share
          // one binding.
          return new SectionHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for my_tickets_section_header is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/name_ticket_0".equals(tag)) {
          return new NameTicketImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for name_ticket is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/news_list_item_0".equals(tag)) {
          return new NewsListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for news_list_item is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/notice_board_congestion_0".equals(tag)) {
          return new NoticeBoardCongestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_board_congestion is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/notice_board_news_0".equals(tag)) {
          // The class is named with its full package. Numbered FrameBackgroundBinding variants are
          // also built for spot_list_section_header, shop_order_space and
          // ticket_order_payment_space.
          return new app.databinding.FrameBackgroundBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_board_news is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/notice_board_notice_item_0".equals(tag)) {
          // The class is named with its full package. The unsuffixed SecondaryTextBinding is built
          // for questionnaire_medical_title at 241.
          return new app.databinding.SecondaryTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_board_notice_item is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/notice_board_section_header_0".equals(tag)) {
          return new NoticeBoardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_board_section_header is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/notification_list_item_0".equals(tag)) {
          return new NotificationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/party_detail_footer_0".equals(tag)) {
          return new PartyDetailActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for party_detail_footer is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/party_detail_header_0".equals(tag)) {
          return new LinearTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for party_detail_header is invalid. Received: " + tag);
      }
      // (200 - 1) / 50 = 3, so this is the last case of this helper. Index 201 moves on to
      // createQuestionnaireBinding.
      case  200: {
        if ("layout/party_detail_item_0".equals(tag)) {
          return new PartyDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for party_detail_item is invalid. Received: " + tag);
      }
    }
    // Reached for any index outside 151 to 200. getDataBinder calls this helper only when (index -
    // 1) / 50 is 3.
    return null;
  }

  /**
   * Covers indexes 201 to 250 only. Despite the name, the range starts with party, pass, photo and
   * playlist layouts and ends with reservation date layouts.
   */
  public final ViewDataBinding createQuestionnaireBinding(final DataBindingComponent component,
      final View view, final int localizedLayoutId, final Object tag) {
    // Labels run from 201 to 250. (201 - 1) / 50 and (250 - 1) / 50 are both 4, and these bound
    // the range getDataBinder sends here.
    switch(localizedLayoutId) {
      case  201: {
        if ("layout/party_detail_section_header_0".equals(tag)) {
          // party_detail_section_header builds TertiaryLabelBinding. The other party_detail
          // layouts, 198 to 200, are handled in createHomeSectionBinding.
          return new TertiaryLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for party_detail_section_header is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/party_invitation_item_0".equals(tag)) {
          return new PartyInvitationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for party_invitation_item is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/pass_header_for_space_0".equals(tag)) {
          return new PassHeaderForSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pass_header_for_space is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/pass_image_0".equals(tag)) {
          // pass_image builds PassImageImpl, while pass_header_for_space at 203 builds
          // PassHeaderForSpaceBindingImpl.
          return new PassImageImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pass_image is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/pass_message_0".equals(tag)) {
          return new PassMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pass_message is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/photo_banner_0".equals(tag)) {
          return new PhotoBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_banner is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/photo_cart_0".equals(tag)) {
          // ProductListPhotoBinding is also built for product_list_cell at index 216, so
          // photo_cart and that cell share a class.
          return new ProductListPhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_cart is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/photo_cell_0".equals(tag)) {
          return new PhotoCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_cell is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/photo_message_0".equals(tag)) {
          return new PhotoMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_message is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/photo_section_0".equals(tag)) {
          // The class is named with its full package here rather than through an import.
          return new app.databinding.ColoredTitleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_section is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/pickup_date_cell_0".equals(tag)) {
          // This is the same class as fragment_pickup_date_dialog at index 72.
          return new PickupDateCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pickup_date_cell is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/playlist_maker_parameter_choice_0".equals(tag)) {
          // playlist_maker_parameter_choice builds FrameButtonBinding, while the plural choices
          // layout at 213 builds PlaylistMakerChoicesBinding.
          return new FrameButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for playlist_maker_parameter_choice is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/playlist_maker_parameter_choices_0".equals(tag)) {
          return new PlaylistMakerChoicesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for playlist_maker_parameter_choices is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/playlist_maker_parameter_description_0".equals(tag)) {
          return new TwoTextColorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for playlist_maker_parameter_description is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/playlist_maker_parameter_services_0".equals(tag)) {
          return new ButtonRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for playlist_maker_parameter_services is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/product_list_cell_0".equals(tag)) {
          // This is the same class as photo_cart at index 207.
          return new ProductListPhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_cell is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/product_list_header_0".equals(tag)) {
          // ProductListHeaderBinding is imported from the databinding package, not
          // app.databinding.
          return new ProductListHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_header is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/questionnaire_agreement_item_0".equals(tag)) {
          return new QuestionnaireAgreementItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for questionnaire_agreement_item is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/questionnaire_answers_button_0".equals(tag)) {
          // ReservationDateItemBinding is also built for reservation_dates_item at 250, so this
          // questionnaire button and that date item share a class.
          return new ReservationDateItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for questionnaire_answers_button is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/questionnaire_answers_result_0".equals(tag)) {
          // This builds QuestionnaireResultBinding, while the fragment result layout at 91 builds
          // QuestionnaireResultBinding2.
          return new QuestionnaireResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for questionnaire_answers_result is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/questionnaire_answers_section_0".equals(tag)) {
          // This is the same class as list_price_cell at index 161.
          return new ListPriceCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for questionnaire_answers_section is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/questionnaire_choice_0".equals(tag)) {
          return new GroupedButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for questionnaire_choice is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/questionnaire_choices_dialog_0".equals(tag)) {
          // questionnaire_choices_dialog builds ColoredButtonBinding, while
          // fragment_questionnaire_choice_dialog at 80 builds QuestionnaireChoiceDialogBinding.
          return new ColoredButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for questionnaire_choices_dialog is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/questionnaire_choices_inline_0".equals(tag)) {
          return new QuestionnaireChoicesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for questionnaire_choices_inline is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/questionnaire_confirm_button_0".equals(tag)) {
          return new ConfirmButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for questionnaire_confirm_button is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/questionnaire_confirm_identity_0".equals(tag)) {
          return new TextInputFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for questionnaire_confirm_identity is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/questionnaire_confirm_normal_0".equals(tag)) {
          return new SingleTextColorBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for questionnaire_confirm_normal is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/questionnaire_confirm_textarea_0".equals(tag)) {
          return new QuestionnaireConfirmTextareaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for questionnaire_confirm_textarea is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/questionnaire_confirm_textfield_0".equals(tag)) {
          // questionnaire_confirm_textfield builds InputTextBindingImpl, while the textarea
          // confirm layout at 228 builds QuestionnaireConfirmTextareaBinding.
          return new InputTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for questionnaire_confirm_textfield is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/questionnaire_footer_0".equals(tag)) {
          return new QuestionnaireFooterImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for questionnaire_footer is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/questionnaire_header_0".equals(tag)) {
          return new QuestionnaireHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for questionnaire_header is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/questionnaire_image_confirm_0".equals(tag)) {
          // questionnaire_image_confirm builds QuestionnaireImageConfirmBinding2, while the
          // fragment at 86 builds QuestionnaireImageConfirmBinding.
          return new QuestionnaireImageConfirmBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for questionnaire_image_confirm is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/questionnaire_image_header_0".equals(tag)) {
          // QuestionnaireImageHeaderBinding is imported from the databinding package, not
          // app.databinding.
          return new QuestionnaireImageHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for questionnaire_image_header is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/questionnaire_image_image_0".equals(tag)) {
          // questionnaire_image_image and questionnaire_image_info build QuestionnaireImageBinding
          // and QuestionnaireImageBinding2. fragment_questionnaire_image at 83 builds
          // QuestionnaireImageBindingImpl.
          return new QuestionnaireImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for questionnaire_image_image is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/questionnaire_image_info_0".equals(tag)) {
          return new QuestionnaireImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for questionnaire_image_info is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/questionnaire_item_select_0".equals(tag)) {
          // questionnaire_item_select builds QuestionnaireDialogBinding.
          return new QuestionnaireDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for questionnaire_item_select is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/questionnaire_medical_choices_0".equals(tag)) {
          // The five questionnaire_medical layouts, 237 to 241, each build a different class:
          // SimpleLayoutBinding, SecondaryTextPairBinding, TertiaryTextBinding,
          // TextFieldColorBinding and SecondaryTextBinding.
          return new SimpleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for questionnaire_medical_choices is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/questionnaire_medical_header_0".equals(tag)) {
          return new SecondaryTextPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for questionnaire_medical_header is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/questionnaire_medical_helper_text_0".equals(tag)) {
          return new TertiaryTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for questionnaire_medical_helper_text is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/questionnaire_medical_text_field_0".equals(tag)) {
          return new TextFieldColorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for questionnaire_medical_text_field is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/questionnaire_medical_title_0".equals(tag)) {
          return new SecondaryTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for questionnaire_medical_title is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/questionnaire_personal_info_button_item_0".equals(tag)) {
          return new QuestionnaireButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for questionnaire_personal_info_button_item is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/questionnaire_personal_info_checkbox_item_0".equals(tag)) {
          return new PersonalInfoCheckboxItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for questionnaire_personal_info_checkbox_item is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/questionnaire_personal_info_section_0".equals(tag)) {
          // questionnaire_personal_info_section builds RecyclerViewBinding.
          return new RecyclerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for questionnaire_personal_info_section is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/questionnaire_personal_info_textfield_item_0".equals(tag)) {
          return new QuestionnairePersonalInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for questionnaire_personal_info_textfield_item is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/questionnaire_personal_info_title_0".equals(tag)) {
          return new TintedTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for questionnaire_personal_info_title is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/questionnaire_text_field_0".equals(tag)) {
          // questionnaire_text_field builds TextInputBinding3, while
          // questionnaire_medical_text_field at 240 builds TextFieldColorBinding.
          return new TextInputBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for questionnaire_text_field is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/questionnaire_textarea_0".equals(tag)) {
          return new QuestionnaireTextAreaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for questionnaire_textarea is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/reservation_dates_header_0".equals(tag)) {
          // reservation_dates_header builds GroupedBackgroundBinding8.
          return new GroupedBackgroundBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for reservation_dates_header is invalid. Received: " + tag);
      }
      // (250 - 1) / 50 = 4, so this is the last case of this helper. It builds the same class as
      // index 219.
      case  250: {
        if ("layout/reservation_dates_item_0".equals(tag)) {
          return new ReservationDateItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reservation_dates_item is invalid. Received: " + tag);
      }
    }
    // Reached for any index outside 201 to 250. getDataBinder calls this helper only when (index -
    // 1) / 50 is 4.
    return null;
  }

  /**
   * Covers indexes 251 to 300 only. An index outside this range returns null.
   */
  public final ViewDataBinding createOrderBinding(final DataBindingComponent component, final View view,
      final int localizedLayoutId, final Object tag) {
    // Labels run from 251 to 300. (251 - 1) / 50 and (300 - 1) / 50 are both 5. A direct call with
    // an index outside that range returns null.
    switch(localizedLayoutId) {
      case  251: {
        if ("layout/reservation_detail_orderable_0".equals(tag)) {
          // reservation_detail_orderable builds ReservationOrderableBinding, while
          // reservation_detail_section_header at 252 builds SecondaryTextFrameBinding.
          return new ReservationOrderableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reservation_detail_orderable is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/reservation_detail_section_header_0".equals(tag)) {
          return new SecondaryTextFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reservation_detail_section_header is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/reservation_order_batch_footer_0".equals(tag)) {
          return new ButtonColorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reservation_order_batch_footer is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/reservation_order_batch_item_0".equals(tag)) {
          return new CardItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for reservation_order_batch_item is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/reservation_order_batch_section_header_0".equals(tag)) {
          return new ReservationSectionHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reservation_order_batch_section_header is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/reservation_order_payment_customer_0".equals(tag)) {
          // reservation_order_payment_customer builds ReservationOrderPaymentBinding, while
          // ticket_order_payment_customer at 314 builds TicketPaymentBinding.
          return new ReservationOrderPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reservation_order_payment_customer is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/reservation_order_payment_info_0".equals(tag)) {
          return new ReservationOrderPaymentInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reservation_order_payment_info is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/reservation_order_payment_item_0".equals(tag)) {
          return new ReservationPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reservation_order_payment_item is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/reservation_order_payment_method_0".equals(tag)) {
          return new ReservationOrderPaymentMethodBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reservation_order_payment_method is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/reservation_order_payment_orderable_0".equals(tag)) {
          // reservation_order_payment_orderable builds TicketInfoBinding, while
          // ticket_order_payment_orderable at 317 builds ShopOrderDetailBinding.
          return new TicketInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reservation_order_payment_orderable is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/reservation_order_payment_price_0".equals(tag)) {
          return new ReservationPaymentPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reservation_order_payment_price is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/reservation_order_payment_quantity_0".equals(tag)) {
          // This builds QuantityBinding, while ticket_order_payment_quantity at 319 builds
          // PaymentQuantityBinding.
          return new QuantityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reservation_order_payment_quantity is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/reservation_order_payment_space_0".equals(tag)) {
          // This builds FrameLayoutBinding, while ticket_order_payment_space at 320 builds
          // FrameBackgroundBinding2.
          return new FrameLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reservation_order_payment_space is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/reservation_space_order_batch_item_0".equals(tag)) {
          return new ReservationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reservation_space_order_batch_item is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/reservations_category_0".equals(tag)) {
          return new DividerRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reservations_category is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/reservations_info_0".equals(tag)) {
          return new ReservationsInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reservations_info is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/reservations_pass_0".equals(tag)) {
          return new ReservationsPassCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reservations_pass is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/reservations_reservation_0".equals(tag)) {
          return new ReservationsReservationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reservations_reservation is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/reservations_space_0".equals(tag)) {
          return new BackgroundFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reservations_space is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/reservations_space_pass_0".equals(tag)) {
          return new ReservationsSpacePassBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reservations_space_pass is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/reservations_task_0".equals(tag)) {
          return new ColorButtonBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for reservations_task is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/settings_header_0".equals(tag)) {
          // settings_header builds ColoredTextBinding3, a different class from the
          // ColoredTextBinding built for choice_header at 27.
          return new ColoredTextBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_header is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/settings_item_0".equals(tag)) {
          // settings_item builds SettingsItemBinding2, while ticket_reservation_orders_item at 330
          // builds SettingsItemBinding.
          return new SettingsItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_item is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/settings_switch_item_0".equals(tag)) {
          return new SettingsSwitchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_switch_item is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/shop_cart_account_0".equals(tag)) {
          // shop_cart_account builds TextPairBinding, while cart_account at 19 builds
          // DetailRowBinding.
          return new TextPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_cart_account is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/shop_cart_account_action_0".equals(tag)) {
          return new SignInButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_cart_account_action is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/shop_cart_customer_0".equals(tag)) {
          // shop_cart_customer builds ShopCartItemBinding, while shop_cart_item at the next index
          // builds CartItemBinding.
          return new ShopCartItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_cart_customer is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/shop_cart_item_0".equals(tag)) {
          // This builds CartItemBinding, a different class from the CartItemBinding2 built for
          // cart_item at 22.
          return new CartItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_cart_item is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/shop_cart_payment_0".equals(tag)) {
          return new ShopCartPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_cart_payment is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/shop_cart_pickup_date_0".equals(tag)) {
          // PickupDateBinding2 is imported from the databinding package. cart_pickup_date at 24
          // builds CartPickupBinding instead.
          return new PickupDateBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_cart_pickup_date is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/shop_cart_space_0".equals(tag)) {
          // shop_cart_space builds GroupedBackgroundBinding7, while cart_space at 25 builds
          // GroupedBackgroundBinding2.
          return new GroupedBackgroundBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_cart_space is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/shop_cart_total_price_0".equals(tag)) {
          return new ShopCartTotalPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_cart_total_price is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/shop_detail_duration_0".equals(tag)) {
          // The shop_detail duration, header and section header bindings are imported from the
          // databinding package, not app.databinding.
          return new ShopDetailDurationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_detail_duration is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/shop_detail_header_0".equals(tag)) {
          return new ShopDetailHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_detail_header is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/shop_detail_orderable_0".equals(tag)) {
          return new ShopDetailOrderableStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_detail_orderable is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/shop_detail_section_header_0".equals(tag)) {
          return new ShopDetailSectionHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_detail_section_header is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/shop_detail_shop_orders_0".equals(tag)) {
          return new OrdersListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_detail_shop_orders is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/shop_list_item_0".equals(tag)) {
          return new ShopListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_list_item is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/shop_list_shop_orders_0".equals(tag)) {
          return new ShopOrdersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_list_shop_orders is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/shop_order_carousel_banner_0".equals(tag)) {
          return new ShopOrderCarouselBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_order_carousel_banner is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/shop_order_carousel_item_0".equals(tag)) {
          // shop_order_carousel_item builds CarouselItemBinding, while merch_order_carousel_item
          // at 171 builds GarviDorCarouselItemBinding.
          return new CarouselItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_order_carousel_item is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/shop_order_header_0".equals(tag)) {
          return new ShopOrderHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_order_header is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/shop_order_item_cell_0".equals(tag)) {
          return new ShopOrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_order_item_cell is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/shop_order_item_section_0".equals(tag)) {
          return new WindowBackgroundBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_order_item_section is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/shop_order_space_0".equals(tag)) {
          return new FrameBackgroundBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_order_space is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/shop_order_total_price_0".equals(tag)) {
          // shop_order_total_price builds SectionHeaderBinding, while merch_order_total_price at
          // 177 builds MerchOrderTotalPriceBinding.
          return new SectionHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_order_total_price is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/simple_pass_0".equals(tag)) {
          // simple_pass builds SimplePassAnimBinding, while simple_pass_header at 298 builds
          // DetailDividerTextBinding.
          return new SimplePassAnimBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_pass is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/simple_pass_header_0".equals(tag)) {
          return new DetailDividerTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_pass_header is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/simple_tenant_list_item_0".equals(tag)) {
          // SimpleTenantListItemBinding is imported from the databinding package, not
          // app.databinding.
          return new SimpleTenantListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_tenant_list_item is invalid. Received: " + tag);
      }
      // (300 - 1) / 50 = 5, so this is the last case of this helper. Index 301 moves on to
      // createTicketUserBinding.
      case  300: {
        if ("layout/simple_ticket_0".equals(tag)) {
          return new SimpleTicketBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_ticket is invalid. Received: " + tag);
      }
    }
    // Reached for any index outside 251 to 300. getDataBinder calls this helper only when (index -
    // 1) / 50 is 5.
    return null;
  }

  /**
   * Covers indexes 301 to 350 only. Indexes 351 and 352 stay inline in getDataBinder.
   */
  public final ViewDataBinding createTicketUserBinding(final DataBindingComponent component,
      final View view, final int localizedLayoutId, final Object tag) {
    // Labels run from 301 to 350, and for each of them (n - 1) / 50 is 6. Indexes 351 to 353 give
    // 7 and are handled inline in getDataBinder, so a direct call with one of them returns null
    // here.
    switch(localizedLayoutId) {
      case  301: {
        if ("layout/simple_ticket_header_0".equals(tag)) {
          // simple_ticket_header builds FabButtonsBinding, while simple_ticket at 300 builds
          // SimpleTicketBinding in createOrderBinding.
          return new FabButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_ticket_header is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/spot_list_cell_0".equals(tag)) {
          return new SpotListCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for spot_list_cell is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/spot_list_group_0".equals(tag)) {
          return new SpotListGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for spot_list_group is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/spot_list_section_header_0".equals(tag)) {
          // spot_list_section_header builds the unsuffixed FrameBackgroundBinding. Other space and
          // header layouts build its numbered variants.
          return new FrameBackgroundBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for spot_list_section_header is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/tenant_list_header_0".equals(tag)) {
          return new TenantListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tenant_list_header is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/ticket_bundle_item_0".equals(tag)) {
          return new TicketBundleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_bundle_item is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/ticket_detail_action_buttons_0".equals(tag)) {
          return new TicketDetailButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_detail_action_buttons is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/ticket_detail_date_item_0".equals(tag)) {
          return new TicketDetailDateItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_detail_date_item is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/ticket_detail_description_0".equals(tag)) {
          return new SplitSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_detail_description is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/ticket_detail_footer_0".equals(tag)) {
          return new GroupedBackgroundBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_detail_footer is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/ticket_detail_header_0".equals(tag)) {
          // TicketDetailHeaderBinding is imported from the databinding package, not
          // app.databinding.
          return new TicketDetailHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_detail_header is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/ticket_detail_item_0".equals(tag)) {
          return new TicketDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_detail_item is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/ticket_detail_section_header_0".equals(tag)) {
          return new ColorsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_detail_section_header is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/ticket_order_payment_customer_0".equals(tag)) {
          return new TicketPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_order_payment_customer is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/ticket_order_payment_info_0".equals(tag)) {
          return new TicketOrderPaymentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_order_payment_info is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/ticket_order_payment_method_0".equals(tag)) {
          return new TicketPaymentMethodBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_order_payment_method is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/ticket_order_payment_orderable_0".equals(tag)) {
          // ticket_order_payment_orderable builds ShopOrderDetailBinding, while the reservation
          // counterpart at 260 builds TicketInfoBinding.
          return new ShopOrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_order_payment_orderable is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/ticket_order_payment_price_0".equals(tag)) {
          return new TicketPaymentPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_order_payment_price is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/ticket_order_payment_quantity_0".equals(tag)) {
          return new PaymentQuantityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_order_payment_quantity is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/ticket_order_payment_space_0".equals(tag)) {
          return new FrameBackgroundBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_order_payment_space is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/ticket_orderables_action_0".equals(tag)) {
          return new ActionBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_orderables_action is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/ticket_orderables_item_0".equals(tag)) {
          return new TicketOrderablesItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_orderables_item is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/ticket_orderables_section_header_0".equals(tag)) {
          return new GroupedBackgroundBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_orderables_section_header is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/ticket_picker_footer_0".equals(tag)) {
          // ticket_picker_footer builds PelviTecFooterBinding, while ticket_picker_header at the
          // next index builds WindowBackgroundBinding2.
          return new PelviTecFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_picker_footer is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/ticket_picker_header_0".equals(tag)) {
          return new WindowBackgroundBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_picker_header is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/ticket_registration_tickets_cell_0".equals(tag)) {
          return new CardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_registration_tickets_cell is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/ticket_registration_tickets_footer_0".equals(tag)) {
          // ticket_registration_tickets_footer builds DrareLioBinding4. The other three DrareLio
          // classes are built for indexes 125 to 127.
          return new DrareLioBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_registration_tickets_footer is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/ticket_registration_tickets_header_0".equals(tag)) {
          // TicketRegistrationTicketsHeaderBinding is imported from the databinding package, not
          // app.databinding.
          return new TicketRegistrationTicketsHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_registration_tickets_header is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/ticket_reservation_orders_header_0".equals(tag)) {
          return new SectionHeaderBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_reservation_orders_header is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/ticket_reservation_orders_item_0".equals(tag)) {
          // ticket_reservation_orders_item builds SettingsItemBinding, while settings_item at 273
          // builds SettingsItemBinding2.
          return new SettingsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_reservation_orders_item is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/ticket_reservation_orders_no_item_message_0".equals(tag)) {
          return new GroupedBackgroundBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_reservation_orders_no_item_message is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/ticket_reservation_orders_section_header_0".equals(tag)) {
          // This builds ColorTextBinding, not one of the ColoredTextBinding classes built for the
          // choice and settings headers.
          return new ColorTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_reservation_orders_section_header is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/time_pass_0".equals(tag)) {
          return new TimePassBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for time_pass is invalid. Received: " + tag);
      }
      // As with index 162, these two bindings take a View array, so the single view is wrapped.
      // They are also the only other layouts the array overload accepts.
      case  334: {
        // (334 - 1) / 50 = 6 routes timetable_stage_cell here. The single view is wrapped in a new
        // one-element array on each call.
        if ("layout/timetable_stage_cell_0".equals(tag)) {
          return new TimetableStageCellBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for timetable_stage_cell is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/timetable_view_0".equals(tag)) {
          // The single view is wrapped in a new one-element array, as for index 334. The array
          // overload passes the caller's full array instead.
          return new TimetableBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for timetable_view is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/user_account_account_0".equals(tag)) {
          // The four user_account layouts, 336 to 339, build UserAccountBinding2,
          // CartRegistrationBinding, UserAccountBinding3 and BackgroundBinding, in that order.
          return new UserAccountBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for user_account_account is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/user_account_account_action_0".equals(tag)) {
          return new CartRegistrationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_account_account_action is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/user_account_customer_0".equals(tag)) {
          return new UserAccountBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for user_account_customer is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/user_account_space_0".equals(tag)) {
          return new BackgroundBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_account_space is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/user_detail_artist_0".equals(tag)) {
          // user_detail_artist builds UserDetailBinding2, while fragment_user_detail at 133 builds
          // UserDetailBinding.
          return new UserDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for user_detail_artist is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/user_detail_artist_header_0".equals(tag)) {
          return new TintedRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_detail_artist_header is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/user_detail_edit_button_0".equals(tag)) {
          return new ColoredMaterialButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_detail_edit_button is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/user_detail_header_0".equals(tag)) {
          return new UserDetailHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_detail_header is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/user_edit_account_0".equals(tag)) {
          // user_edit_account builds ButtonRowBinding, while playlist_maker_parameter_services at
          // 215 builds ButtonRowBindingImpl.
          return new ButtonRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_edit_account is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/user_edit_identity_0".equals(tag)) {
          return new UserEditIdentityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_edit_identity is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/user_edit_image_0".equals(tag)) {
          // user_edit_image builds UserEditThumbBinding, while user_edit_identity at 345 builds
          // UserEditIdentityBinding.
          return new UserEditThumbBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_edit_image is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/user_edit_space_0".equals(tag)) {
          return new ColorBackgroundBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_edit_space is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/user_edit_text_0".equals(tag)) {
          return new TextInputFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_edit_text is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/user_identifier_edit_button_0".equals(tag)) {
          // user_identifier_edit_button builds UserIdentifierBinding, while the section layout at
          // the next index builds UserIdentifierBinding2.
          return new UserIdentifierBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_identifier_edit_button is invalid. Received: " + tag);
      }
      // (350 - 1) / 50 = 6, so this is the last case of this helper. It builds the same class as
      // fragment_user_identifier at index 135.
      case  350: {
        if ("layout/user_identifier_section_0".equals(tag)) {
          return new UserIdentifierBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for user_identifier_section is invalid. Received: " + tag);
      }
    }
    // Reached for any index outside 301 to 350, for example 351, which getDataBinder handles
    // inline instead.
    return null;
  }
}
