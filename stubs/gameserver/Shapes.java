// Stand-in for the app's game server: the JSON shapes it writes, field names as the app's models read them.
package gameserver;

import com.dornetec.enums.BannerAction;
import com.dornetec.enums.BillingTransactionStatus;
import com.dornetec.enums.BillingTransactionType;
import com.dornetec.enums.ChargingInternalResponse;
import com.dornetec.enums.ContestItemType;
import com.dornetec.enums.ContestType;
import com.dornetec.enums.GratificationStatus;
import com.dornetec.enums.ProductItemType;
import com.dornetec.enums.ProductType;
import com.dornetec.enums.RewardType;
import com.dornetec.enums.TransactionType;
import com.dornetec.models.CampaignPriority;
import com.dornetec.models.CampaignType;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Plain data holders, written by the server's Gson by field name (Date fields as epoch milliseconds).
 */
final class Shapes {
    private Shapes() {
    }

    static class Country {
        String countryCode;
        String countryName;
        String currencyCode;
        String dialingCode;
        int phoneNumberMaxLength;
        int phoneNumberMinLength;
    }

    static class ResponseHeaderDto {
        int responseCode;

        ResponseHeaderDto(int responseCode) {
            this.responseCode = responseCode;
        }
    }

    /** ContestResponseDTO, ContestWinningResponseDto, ContestLeaderBoardResponseDto, ContestWinnerLeaderBoardResponseDto. */
    static class Envelope {
        Object body;
        ResponseHeaderDto header;

        Envelope(Object body) {
            this.body = body;
            this.header = new ResponseHeaderDto(200);
        }
    }

    static class Contest {
        ContestItemType contestItemType = ContestItemType.LIVECONTEST;
        String contestStatus;
        ContestType contestType;
        Country country;
        Date endDate;
        String gamePlayTutorialUrl;
        Long id;
        String imageUrl;
        boolean isPortrait;
        String itemCode;
        int itemCount;
        String itemUrl;
        boolean joined;
        Double joiningFee;
        int maxParticipants;
        String name;
        int playingUsersCount;
        Date startDate;
        Double totalPrizeMoney;
        Long totalWinners;
        String winnerDeclarationStatus;
    }

    static class ContestWinningSlots {
        Double amount;
        String description;
        String imageUrl;
        Double prize;
        RewardType rewardType;
        String slot;
    }

    static class LeaderBoardUser {
        Double amount;
        String description;
        String name;
        int rank;
        String rewardImageUrl;
        RewardType rewardType;
        int score;
        boolean self;
        String userId;
        String userProfileImageUrl;
    }

    static class WinningLeaderBoardDTO {
        List<LeaderBoardUser> leaderBoardUserList;
        LeaderBoardUser me;
    }

    static class Banner {
        String actionPath;
        BannerAction bannerAction;
        String bannerImageUrl;
        int displayOrder;
        long id;
        String metaData;
    }

    static class IncentCampaign {
        String actionText;
        String appId;
        CampaignPriority campaignPriority;
        CampaignType campaignType;
        String campaignUrl;
        Country country;
        String description;
        String iconUrl;
        long id;
        double incentiveAmount;
        String incentiveLives;
        String name;
        int retentionDuration;
    }

    static class CampaignUrl {
        String url;

        CampaignUrl(String url) {
            this.url = url;
        }
    }

    static class PaymentChannel {
        String id;
        String name;
        String icon;
        Double balance;
        boolean balanceCheckFeatureAvailable;
    }

    static class ProductDetailPaymentChannelMapper {
        Long id;
        PaymentChannel paymentChannel;
        String productSKU;
    }

    static class ProductDetail {
        boolean bestSelling;
        Country country;
        String currencyCode;
        String discountPrice;
        String displayPrice;
        String freeTrialValidity;
        String freeTrialValidityUnity;
        int id;
        int itemCount;
        String productDescription;
        Set<ProductDetailPaymentChannelMapper> productDetailPaymentChannelMapperList;
        ProductItemType productItemType;
        String productName;
        Double productPrice;
        String productPriceUnit;
        ProductType productType;
        Double productValidity;
        String productValidityUnit;
    }

    /** A billing transaction (charging, its status and the billing history). */
    static class TransactionResponseDTO {
        BillingTransactionType billingTransactionType;
        String currencySymbol;
        long id;
        int itemCount;
        String packageName;
        PaymentChannel paymentChannel;
        double price;
        ProductDetail product;
        String thirdPartyTransactionId;
        Date transactionDate;
        String transactionId;
        BillingTransactionStatus transactionStatus;
    }

    static class ChargingResponseDTO {
        BillingTransactionStatus billingTransactionStatus;
        ChargingInternalResponse chargingInternalResponse;
        String transactionId;
        Object body;
    }

    static class ItemHistory {
        Boolean blocked;
        String description;
        Integer id;
        Boolean isBlocked;
        Integer itemCount;
        String itemSubTransactionType;
        String itemType;
        Date transactionDate;
        String transactionId;
        String transactionType;
    }

    static class Embedded {
        List<ItemHistory> itemHistories;
        List<TransactionResponseDTO> billingTransactionDetails;
    }

    static class Page {
        int size;
        int totalPages;

        Page(int size, int totalPages) {
            this.size = size;
            this.totalPages = totalPages;
        }
    }

    /** ItemHistoryResponseDTO: one page of item or billing history. */
    static class HistoryPage {
        Embedded _embedded;
        Page page;
    }

    static class GratificationRequest {
        double amount;
        GratificationStatus gratificationStatus;
        long id;
        String msisdn;
        double serviceCharge;
    }

    /** A wallet transaction (TransactionResponse). */
    static class TransactionResponse {
        TransactionType transactionType;
        long id;
        Date creationDate;
        Date modificationDate;
        double mainAmount;
        double promotionalAmount;
        String description;
        GratificationRequest gratificationRequest;
    }

    static class WalletResponse {
        String userId;
        String msisdn;
        double mainBalance;
        double promotionalBalance;
    }

    static class UserProfile {
        String userId;
        int lives;
        int gems;
        String userFullName;
        double userCareerEarnings;
        boolean isVerified;
        String email;
        String profileImageUrl;
        String googleUserId;
        int userContestPlayed;
    }

    static class LoginResponseDto {
        String active;
        String oauthToken;
        String oauthTokenExpirationDate;
        String referCode;
        String referrerReferCode;
        String role;
        String updateDate;
        String userDetailsId;
        String username;
    }

    static class AdNetworkConfig {
        boolean facebookEnabled;
        boolean googleEnabled;
        boolean mintegralEnabled;
        boolean unityEnabled;
    }

    static class ConfigurationDetails {
        boolean exitAppAd;
        boolean exitGameAd;
        int gameCountForAd;
        int inviteLiveCount;
        int lowLiveCount;
        int rewardedVideoLiveCount;
        int googleAccountSyncLiveCount;
        double minWithdrawAmount;
        boolean monetaryReferral;
        String referralHeading;
        String referralLink;
        double referralMaxAmount;
        String referralText;
        String referralTextShare;
        double serviceCharge;
        String shareLink;
        boolean showPlayerCount;
        int inviteeLiveCount;
    }

    static class GamePlayConfig {
        List<String> gameTips;
        int retryDuration;
    }

    static class PaymentConfig {
        boolean withdrawEnabled;
        double perWithdrawalAmount;
        double dailyWithdrawalAmount;
        int maxDailyWithdrawals;
        int maxWeeklyWithdrawals;
        int maxMonthlyWithdrawals;
        int maxYearlyWithdrawals;
        String tnc;
    }

    static class StaticPageDetails {
        String aboutus;
        String faqs;
        String help_support;
        String how_to_play;
        String tnc;
        String privacy_policy;
        String refundPolicy;
    }

    static class VersionDetails {
        int latest;
        int min;
        String releaseNotes;
        boolean rootAllowed;
        boolean usbDebuggingAllowed;
        boolean developerOptionsAllowed;
        String latestVersionMd5Hash;
        String latestReleaseUrl;
        long fileSize;
    }

    static class AppLaunchDetails {
        AdNetworkConfig adNetworkConfig;
        List<String> blockPackageList;
        String blockPackages;
        ConfigurationDetails configurationDetails;
        GamePlayConfig gamePlayConfig;
        PaymentConfig paymentConfig;
        StaticPageDetails staticPageUrls;
        VersionDetails versionInfo;
    }
}
