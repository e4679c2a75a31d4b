/*
 * Loads the data for the account settings screen and sends each of its edits to the API.
 * getUserProfile reads the user, then zips the selected currency, the selected time zone and the
 * participant profile into one AccountSettingsModel. The participant profile is found through the
 * organization behind the current workspace subdomain. Each change method first takes the user
 * from userRepository, then flatMaps to one API update built from that user and the arguments, and
 * passes each emitted result to an analytics tracker. updateAvatar converts the image on the io
 * scheduler and then reuses updateProfile, so it goes through the same user lookup and tracker.
 */
package account.profile;

import android.net.Uri;

import app.account.model.AccountSettingsModel;
import app.account.model.ParticipantProfileLocal;
import app.account.model.UpdateParticipantProfileModel;
import app.account.model.UpdateProfileModel;
import app.account.model.UpdateUserModel;
import app.api.AlratiaApi;
import app.file.FileConverter;
import app.flows.FlowsRepository;
import app.locale.FormatOption.CurrencyOption;
import app.locale.FormatOption.DateTimeOption;
import app.locale.FormatOption.TimeZoneOption;
import app.locale.TimeSettings;
import app.analytics3.OrganizationUserRepository;
import app.settings.UserRepository;
import app.model.local.ProfileLocal;
import app.model.local.UserLocal;
import app.model.local.UserSettingsLocal;
import app.workspace.WorkspaceDomainHolder;

import com.alratia.apiairslate.models.entities.user.OrganizationUser;

import io.reactivex.Single;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public final class AccountProfileInteractor {

    private final UserRepository userRepository;
    /**
     * Supplies the currency format options, the time zone options and the time settings read in
     * this class.
     */
    private final FlowsRepository userSettingsRepository;
    private final FileConverter imageToBase64Converter;

    private final WorkspaceDomainHolder workspaceDomainHolder;
    private final AlratiaApi apiHelper;
    private final OrganizationUserRepository organizationUserProvider;

    public AccountProfileInteractor(UserRepository userRepository,
                                    FlowsRepository userSettingsRepository,
                                    FileConverter imageToBase64Converter,
                                    WorkspaceDomainHolder workspaceDomainHolder,
                                    AlratiaApi apiHelper,
                                    OrganizationUserRepository organizationUserProvider) {
        this.userRepository = userRepository;
        this.userSettingsRepository = userSettingsRepository;
        this.imageToBase64Converter = imageToBase64Converter;
        this.workspaceDomainHolder = workspaceDomainHolder;
        this.apiHelper = apiHelper;
        this.organizationUserProvider = organizationUserProvider;
    }

    /**
     * Runs three lookups in sequence. Subdomain info is mapped to an organization id, that id
     * fetches the organization user, and that user's id fetches the participant profile. The
     * profile is then mapped to a local model that carries the organization user's id.
     */
    private Observable<ParticipantProfileLocal> loadParticipantProfile(String participantProfileId) {
        final Function<OrganizationUser, ObservableSource<? extends ParticipantProfileLocal>> func
                = new Function<OrganizationUser, ObservableSource<? extends ParticipantProfileLocal>>() {
            @Override
            public ObservableSource<? extends ParticipantProfileLocal> apply(OrganizationUser userInOrgnization) {
                String id = userInOrgnization.getId();
                // A null organization user id is sent as an empty string instead of null.
                return apiHelper.getParticipantProfile(id == null ? "" : id)
                        .map(new ParticipantProfileMapper<>(userInOrgnization));
            }
        };
        // getSubdomain is read when this chain is built, so a later subdomain change does not
        // affect a stream that already exists.
        return apiHelper
                .getSubdomainInfo(workspaceDomainHolder.getSubdomain())
                .map(OrganizationIdMapper.INSTANCE)
                .flatMap(new Function<String, ObservableSource<? extends OrganizationUser>>() {
                    @Override
                    public ObservableSource<? extends OrganizationUser> apply(String organizationId) {
                        return OrganizationUserRepository.getOrganizationUserDefault(organizationUserProvider, organizationId, null, 2, null);
                    }
                })
                .flatMap(func);
    }

    /**
     * Each emitted options list becomes its selected currency, or its first entry if none is
     * selected. An empty list fails the stream (see CurrencySelector).
     */
    private Observable<CurrencyOption> loadSelectedCurrency() {
        return userSettingsRepository.getFormatOptions(true)
                .map(CurrencySelector.INSTANCE);
    }

    /**
     * Each emitted options list becomes its selected time zone, or its first entry if none is
     * selected. An empty list fails the stream (see TimeZoneSelector).
     */
    private Observable<TimeZoneOption> loadSelectedTimeZone() {
        return userSettingsRepository.getZoneOptions(true)
                .map(TimeZoneSelector.INSTANCE);
    }

    /**
     * For each user, zip pairs the n-th currency with the n-th time zone and the n-th participant
     * profile. One AccountSettingsModel appears only after all three sources have emitted, and the
     * zipped stream completes as soon as any source completes. An error in any of the three fails
     * the whole result.
     */
    public Observable<AccountSettingsModel> getUserProfile() {
        return userRepository.getUser(true)
                .flatMap(new Function<UserLocal, ObservableSource<? extends AccountSettingsModel>>() {
                    @Override
                    public ObservableSource<? extends AccountSettingsModel> apply(UserLocal user) {
                        // The combiner keeps this user, so the zip function only needs the other
                        // three values.
                        UserProfileCombiner combiner = new UserProfileCombiner(user);
                        return Observable.zip(
                                loadSelectedCurrency(),
                                loadSelectedTimeZone(),
                                loadParticipantProfile(user.getId()),
                                new Function3Adapter(combiner));
                    }
                });
    }

    public Observable<List<CurrencyOption>> getCurrencyList() {
        return userSettingsRepository.getFormatOptions(true);
    }

    public Single<TimeSettings> getUserSettings() {
        // firstOrError keeps only the first settings emission and then disposes the source. If the
        // source completes without emitting, the Single fails with NoSuchElementException.
        return userSettingsRepository.getSettings(true).firstOrError();
    }

    public Single<TimeSettings> loadTimeSettings() {
        // Returns the same Single as getUserSettings, so both names share one settings request
        // path.
        return getUserSettings();
    }

    public Observable<Boolean> changeCurrency(final CurrencyOption currency) {
        // The tracker runs on every emitted result, true or false, because it ignores the value.
        return userRepository.getUser(false)
                .flatMap(new Function<UserLocal, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(UserLocal user) {
                        UserSettingsLocal settings = user.getSettings();
                        // A user without settings, or with a null settings id, sends an empty id
                        // string.
                        String settingsId = settings != null ? settings.getId() : null;
                        // Only the last argument, the currency id, is filled. The three nulls sit
                        // in the date format, time format and time zone slots that changeTimeZone
                        // fills.
                        return apiHelper.updateUserSettings(
                                settingsId == null ? "" : settingsId,
                                null,
                                null,
                                null,
                                currency != null ? currency.getId() : null);
                    }
                })
                .doOnNext(CurrencyChangeTracker.INSTANCE);
    }

    /**
     * The Uri is converted to base64 on the io scheduler. The resulting string then goes to
     * updateProfile as the avatar, and every other profile field is left null.
     */
    public Observable<Boolean> updateAvatar(Uri uri) {
        return FileConverter.convertUriWithDefaults(imageToBase64Converter, uri, null, 2, null)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(imageInBase64 -> {
                    // mask 31: only the avatar is set, the other fields keep their defaults
                    return updateProfile(new UpdateProfileModel(
                            null,
                            null,
                            null,
                            null,
                            null,
                            ((app.file.ConvertedFile) imageInBase64).getBase64String(),
                            31,
                            null));
                });
    }

    public Observable<Boolean> changeProfileInfo(final UpdateParticipantProfileModel model) {
        return userRepository.getUser(false)
                .flatMap(new Function<UserLocal, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(UserLocal user) {
                        // Both ids come from the model, not from the emitted user. The user
                        // emission only decides how many times the request is sent.
                        return apiHelper.updateParticipantProfile(
                                model.getUserInOrganizationId(),
                                model.getParticipantProfileId(),
                                model.getWhatIdo(),
                                model.getFax(),
                                model.getVideoConferenceId());
                    }
                })
                .doOnNext(ProfileInfoChangeTracker.INSTANCE);
    }

    public Observable<Boolean> updateProfile(final UpdateProfileModel updateProfileModel) {
        return userRepository.getUser(false)
                .flatMap(new Function<UserLocal, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(UserLocal user) {
                        // A user without a profile sends a null profile id, while the user id is
                        // still taken from the repository user.
                        ProfileLocal profile = user.getProfile();
                        return apiHelper.updateProfile(
                                profile != null ? profile.getId() : null,
                                user.getId(),
                                updateProfileModel.getWhatIdo(),
                                updateProfileModel.getPhone(),
                                updateProfileModel.getFax(),
                                updateProfileModel.getSkype(),
                                updateProfileModel.getZoom(),
                                updateProfileModel.getAvatar());
                    }
                }).doOnNext(UpdateProfileChangeTracker.INSTANCE);
    }

    public Observable<Boolean> changeTimeZone(final TimeZoneOption timeZone,
                                       final DateTimeOption dateFormat,
                                       final DateTimeOption timeFormat) {
        return userRepository.getUser(false)
                .flatMap(new Function<UserLocal, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(UserLocal user) {
                        UserSettingsLocal settings = user.getSettings();
                        String settingsId = settings != null ? settings.getId() : null;
                        // Each null option becomes a null argument, and the currency slot is null
                        // here, so this call sends no currency id.
                        return apiHelper.updateUserSettings(
                                settingsId == null ? "" : settingsId,
                                dateFormat != null ? dateFormat.getId() : null,
                                timeFormat != null ? timeFormat.getId() : null,
                                timeZone != null ? timeZone.getId() : null,
                                null
                        );
                    }
                }).doOnNext(TimeZoneChangeTracker.INSTANCE);
    }

    public Observable<Boolean> changeUserInfo(final UpdateUserModel updateUserModel) {
        return userRepository.getUser(false)
                .flatMap(new Function<UserLocal, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(UserLocal user) {
                        // The user id comes from the repository, while the name, user name and
                        // email come from the model.
                        return apiHelper.updateUser(
                                user.getId(),
                                updateUserModel.getFirstName(),
                                updateUserModel.getLastName(),
                                updateUserModel.getUserName(),
                                updateUserModel.getEmail()
                        );
                    }
                }).doOnNext(UserInfoChangeTracker.INSTANCE);
    }

}
