/*
 * Supplies the bundled seed data for call-screen themes: five photo themes, five user-theme
 * records that point at them, four accept/deny icon pairs and a fixed applied theme. Each insert
 * function appends newly built entities to a top-level mutable list and returns that same list, so
 * the lists are shared state and every further call appends another copy of each entry. Themes
 * link to icon pairs through iconCallId, whose values 6, 9, 3 and 2 are the ids given to the icon
 * entities. The asset icon pair chosen for each user theme agrees with that link. Private builders
 * keep server paths in url fields and asset URIs in path fields, and mark every bundled file as
 * already downloaded.
 */
package com.ralrito.colorphone.callscreen.data.local

import android.net.Uri

import com.ralrito.colorphone.callscreen.data.dto.IconCallEntity
import com.ralrito.colorphone.callscreen.data.dto.MyThemeEntity
import com.ralrito.colorphone.callscreen.data.dto.ThemeApplyEntity
import com.ralrito.colorphone.callscreen.data.dto.ThemeEntity

/**
 * Server paths under /uploads, paired by suffix with the asset icons below (Api1 with
 * Accept1/Deny1). They are stored in urlIconAccept and urlIconDeni, while the asset URIs go into
 * pathIconAccept and pathIconDeni.
 */
const val urlIconCallAcceptApi1 = "/uploads/Group_194_1318dfd231.png"
const val urlIconCallDenyApi1 = "/uploads/Group_195_49f7bff4bd.png"
const val urlIconCallAcceptApi2 = "/uploads/Group_200_b13c6e36fc.png"
const val urlIconCallDenyApi2 = "/uploads/Group_201_240a966734.png"
const val urlIconCallAcceptApi4 = "/uploads/Group_498_36e51e721a.png"
const val urlIconCallDenyApi4 = "/uploads/Group_159_87e6f1e769.png"
const val urlIconCallAcceptApi5 = "/uploads/Group_190_5f4f5e91d4.png"
const val urlIconCallDenyApi5 = "/uploads/Group_191_5fedd58aa8.png"



/**
 * Filled only by insertThemeLocal, which appends on each call, so two calls with no clearing in
 * between leave ten entries, with ids 1 to 5 each appearing twice.
 */
var themeLocal : MutableList<ThemeEntity> = mutableListOf()
/**
 * Filled by insertMyThemeLocal in the same append-only way, five entries per call.
 */
var myThemeLocal: MutableList<MyThemeEntity> = mutableListOf()

/**
 * Filled by insertIconCallLocal, four entries per call, with ids 6, 9, 3 and 2.
 */
var iconCallLocal: MutableList<IconCallEntity> = mutableListOf()

/**
 * The suffix here is a pair number, but the number in the asset file name is the icon id it gets
 * in insertIconCallLocal: pair 1 becomes icon 6, pair 2 becomes icon 9, pair 4 becomes icon 3 and
 * pair 5 becomes icon 2.
 */
val urlIconCallAccept1 = Uri.parse("file:///android_asset/ThemeLocal/iconCall/icon_call_acp_6.png")
val urlIconCallDeny1 = Uri.parse("file:///android_asset/ThemeLocal/iconCall/icon_call_deny_6.png")

val urlIconCallAccept2 = Uri.parse("file:///android_asset/ThemeLocal/iconCall/icon_call_acp_9.png")
val urlIconCallDeny2 = Uri.parse("file:///android_asset/ThemeLocal/iconCall/icon_call_deny_9.png")

val urlIconCallAccept4 = Uri.parse("file:///android_asset/ThemeLocal/iconCall/icon_call_acp_3.png")
val urlIconCallDeny4 = Uri.parse("file:///android_asset/ThemeLocal/iconCall/icon_call_deny_3.png")

val urlIconCallAccept5 = Uri.parse("file:///android_asset/ThemeLocal/iconCall/icon_call_acp_2.png")
val urlIconCallDeny5 = Uri.parse("file:///android_asset/ThemeLocal/iconCall/icon_call_deny_2.png")



/**
 * Fallback theme built from the same avatar, background and icon pair 6 assets as local theme 1,
 * but with idTheme 0 and a fixed id of 111111.
 */
fun getThemeDefault (): ThemeApplyEntity {
    return  ThemeApplyEntity(
        id = 111111,
        idTheme = 0,
        isVideo = false,
        pathAvatar = "file:///android_asset/ThemeLocal/avatar/avatar_image_1.png",
        pathBackground = "file:///android_asset/ThemeLocal/background/background_img1.webp",
        pathIconAccept = "file:///android_asset/ThemeLocal/iconCall/icon_call_acp_6.png",
        pathIconDeni = "file:///android_asset/ThemeLocal/iconCall/icon_call_deny_6.png"
    )
}

/**
 * Builds photo themes with ids 1 to 5 from bundled preview, avatar and background assets plus
 * server paths, appends them to themeLocal and returns that list. The second argument of each call
 * is the iconCallId, so theme 1 uses icon 6, theme 2 uses 9, theme 3 uses 6 again, theme 4 uses 3
 * and theme 5 uses 2.
 */
fun insertThemeLocal(): List<ThemeEntity> {
        val urlImagePreview1 = Uri.parse("file:///android_asset/ThemeLocal/preview/image_preview_1.webp")
        val urlImagePreview2 = Uri.parse("file:///android_asset/ThemeLocal/preview/image_preview_2.webp")
        val urlImagePreview3 = Uri.parse("file:///android_asset/ThemeLocal/preview/image_preview_3.webp")
        val urlImagePreview4 = Uri.parse("file:///android_asset/ThemeLocal/preview/image_preview_4.webp")
        val urlImagePreview5 = Uri.parse("file:///android_asset/ThemeLocal/preview/image_preview_5.webp")


        val urlBackground1 = Uri.parse("file:///android_asset/ThemeLocal/background/background_img1.webp")
        val urlBackground2 = Uri.parse("file:///android_asset/ThemeLocal/background/background_img_2.png")
        val urlBackground3 = Uri.parse("file:///android_asset/ThemeLocal/background/background_img3.jpeg")
        // Points at the same asset as urlBackground1, so themes 1 and 4 share a background. They
        // also pass the same server photo path below.
        val urlBackground4 = Uri.parse("file:///android_asset/ThemeLocal/background/background_img1.webp")
        val urlBackground5 = Uri.parse("file:///android_asset/ThemeLocal/background/background_img5.jpg")

        val urlAvatar1 = Uri.parse("file:///android_asset/ThemeLocal/avatar/avatar_image_1.png")
        val urlAvatar2 = Uri.parse("file:///android_asset/ThemeLocal/avatar/avatar_image_2.png")
        val urlAvatar3 = Uri.parse("file:///android_asset/ThemeLocal/avatar/avatar_image_3.png")
        val urlAvatar4 = Uri.parse("file:///android_asset/ThemeLocal/avatar/avatar_image_4.png")
        val urlAvatar5 = Uri.parse("file:///android_asset/ThemeLocal/avatar/avatar_image_5.png")


        // Arguments are the id, iconCallId, preview, avatar and background, then the server avatar
        // path and the server photo path. The first /uploads string is therefore the avatar and
        // the second is the photo.
        themeLocal.add(createThemeLocalFromImage(
                1,
                6,
                urlImagePreview1.toString(),
                urlAvatar1.toString(),
                urlBackground1.toString(),
                "/uploads/3_2fd8fcbd4f.png",
                "/uploads/download_7824ac7492.webp",
            ))

        themeLocal.add(createThemeLocalFromImage(
                2,
                9,
                urlImagePreview2.toString(),
                urlAvatar2.toString(),
                urlBackground2.toString(),
                "/uploads/Clip_path_group_8_58f11e4f7a.png",
                "/uploads/Spidermen_50d32227f3.png",
            ))



        // Theme 3 has its own preview, avatar and background but reuses icon 6, the same icon pair
        // as theme 1.
        themeLocal.add(createThemeLocalFromImage(
                3,
                6,
                urlImagePreview3.toString(),
                urlAvatar3.toString(),
                urlBackground3.toString(),
            "/uploads/Clip_path_group_7_f1c3f4bcac.png",
            "/uploads/pexels_photo_6898856_1_b727779f2a.jpeg",
            ))

        themeLocal.add(createThemeLocalFromImage(
                4,
                3,
                urlImagePreview4.toString(),
                urlAvatar4.toString(),
                urlBackground4.toString(),
                "/uploads/Clip_path_group_1_e260f4b36f.png",
                "/uploads/download_7824ac7492.webp",
            ))

        themeLocal.add(createThemeLocalFromImage(
                5,
                2,
                urlImagePreview5.toString(),
                urlAvatar5.toString(),
                urlBackground5.toString(),
                "/uploads/Clip_path_group_6_258ceea148.png",
                "/uploads/boat_5404195_960_720_1_3a04bead02.jpg",
            ))

    // The returned object is themeLocal itself, so it also holds whatever earlier calls appended.
    return themeLocal
}

/**
 * Builds the applied-theme record for local theme 1: idTheme 1, with the same avatar and
 * background assets as that theme and icon pair 1, which is icon 6. Unlike getThemeDefault, it
 * passes no id or isVideo, so those come from the ThemeApplyEntity constructor defaults.
 */
fun insertThemeApply(): ThemeApplyEntity {
    val urlBackground1 = Uri.parse("file:///android_asset/ThemeLocal/background/background_img1.webp")
    val urlAvatar1 = Uri.parse("file:///android_asset/ThemeLocal/avatar/avatar_image_1.png")
    val myTheme = ThemeApplyEntity(
        idTheme = 1,
        pathAvatar = urlAvatar1.toString(),
        pathBackground = urlBackground1.toString(),
        pathIconAccept = urlIconCallAccept1.toString(),
        pathIconDeni = urlIconCallDeny1.toString()
    )

    return myTheme
}

/**
 * Each entry uses the same number for id and idTheme, so entry n refers to local theme n.
 */
fun insertMyThemeLocal(): List<MyThemeEntity> {

        val urlBackground1 = Uri.parse("file:///android_asset/ThemeLocal/background/background_img1.webp")
        val urlBackground2 = Uri.parse("file:///android_asset/ThemeLocal/background/background_img_2.png")
        val urlBackground3 = Uri.parse("file:///android_asset/ThemeLocal/background/background_img3.jpeg")
        val urlBackground4 = Uri.parse("file:///android_asset/ThemeLocal/background/background_img1.webp")
        val urlBackground5 = Uri.parse("file:///android_asset/ThemeLocal/background/background_img5.jpg")

        val urlAvatar1 = Uri.parse("file:///android_asset/ThemeLocal/avatar/avatar_image_1.png")
        val urlAvatar2 = Uri.parse("file:///android_asset/ThemeLocal/avatar/avatar_image_2.png")
        val urlAvatar3 = Uri.parse("file:///android_asset/ThemeLocal/avatar/avatar_image_3.png")
        val urlAvatar4 = Uri.parse("file:///android_asset/ThemeLocal/avatar/avatar_image_4.png")
        val urlAvatar5 = Uri.parse("file:///android_asset/ThemeLocal/avatar/avatar_image_5.png")


        // Entry 1 uses theme 1's avatar and background and icon pair 1, which is the pair stored
        // as icon 6. This matches theme 1's iconCallId.
        myThemeLocal.add(createMyThemeLocalFromImage(
                1,
                1,
                urlAvatar1.toString(),

                urlBackground1.toString(),

            urlIconCallAccept1.toString(),

            urlIconCallDeny1.toString()
        ))

        myThemeLocal.add(createMyThemeLocalFromImage(
                2,
                2,
                urlAvatar2.toString(),
                urlBackground2.toString(),
            urlIconCallAccept2.toString(),
                urlIconCallDeny2.toString(),
        ))



        // Theme 3 reuses icon pair 1, because there is no pair 3. This agrees with theme 3 having
        // iconCallId 6 in insertThemeLocal.
        myThemeLocal.add(createMyThemeLocalFromImage(
                3,
                3,
                urlAvatar3.toString(),
                urlBackground3.toString(),
            urlIconCallAccept1.toString(),
                urlIconCallDeny1.toString(),
        ))

        // Icon pair 4 is the asset pair stored as icon 3, matching theme 4's iconCallId.
        myThemeLocal.add(createMyThemeLocalFromImage(
                4,
                4,
                urlAvatar4.toString(),
                urlBackground4.toString(),
            urlIconCallAccept4.toString(),
                urlIconCallDeny4.toString(),
        ))

        myThemeLocal.add(createMyThemeLocalFromImage(
                5,
                5,
                urlAvatar5.toString(),
                urlBackground5.toString(),
            urlIconCallAccept5.toString(),
                urlIconCallDeny5.toString(),
        ))

    // Like insertThemeLocal, this returns the shared list itself, which grows by five entries on
    // every call.
    return myThemeLocal
}

/**
 * Each call passes the server deny path before the accept path, matching the parameter order of
 * createIconCallLocalFromUrl.
 */
fun insertIconCallLocal(): List<IconCallEntity> {
        // Id 6 goes with asset pair 1 and server pair Api1. The id matches the number in the asset
        // file names.
        iconCallLocal.add(createIconCallLocalFromUrl(
                6,
                urlIconCallAccept1.toString(),
                urlIconCallDeny1.toString(),
                urlIconCallDenyApi1,
                urlIconCallAcceptApi1
        ))

        iconCallLocal.add(createIconCallLocalFromUrl(
                9,
                urlIconCallAccept2.toString(),
                urlIconCallDeny2.toString(),
                urlIconCallDenyApi2,
                urlIconCallAcceptApi2
        ))

        // The ids are created in the order 6, 9, 3, 2, so an icon must be found by its id and not
        // by its position in iconCallLocal.
        iconCallLocal.add(createIconCallLocalFromUrl(
                3,
                urlIconCallAccept4.toString(),
                urlIconCallDeny4.toString(),

                urlIconCallDenyApi4,
                urlIconCallAcceptApi4
        ))

        iconCallLocal.add(createIconCallLocalFromUrl(
                2,
                urlIconCallAccept5.toString(),
                urlIconCallDeny5.toString(),

                urlIconCallDenyApi5,
                urlIconCallAcceptApi5
        ))

    // Returns the shared iconCallLocal itself, not a separate result for this call.
    return iconCallLocal
}

/**
 * Every entry is a photo theme with all its files bundled (downloaded), themeCategoryId 0 and no
 * sort. The nullable parameters carry server paths (url* fields), while the path* fields carry
 * asset URIs.
 */
private fun createThemeLocalFromImage(
    id: Int,
    idIconCall: Int,
    imagePreview: String,
    imageAvatar: String,
    imageBackground: String,
    urlAvatarApi: String?,
    urlPhotoApi: String?
): ThemeEntity {
    // iconCallId takes idIconCall, which is an IconCallEntity id such as 6 or 9 and not a list
    // index. The server preview and video fields get fixed values, and only the avatar and photo
    // server paths come from the caller.
    return ThemeEntity(
        id = id,
        isTypePhoto = true,
        isTypeVideo = false,
        iconCallId = idIconCall,
        sort = null,
        urlThemePhoto = urlPhotoApi,
        pathThemePhoto = imageBackground,
        isThemePhotoDownLoaded = true,
        urlThemeImagePreview = "",
        pathThemeImagePreview = imagePreview,
        isThemeImagePreviewDownLoaded =  true,
        urlThemeAvatar = urlAvatarApi,
        pathThemeAvatar = imageAvatar,
        isThemeAvatarDownloaded =  true,
        urlThemeVideo = "",
        isThemeVideoDownloaded = true,
        themeCategoryId = 0
    )
}

/**
 * Every entry starts with isVideo set to false.
 */
private fun createMyThemeLocalFromImage(
    id: Int,
    idTheme: Int,
    pathAvatar: String,
    pathBgr: String,
    iconAcp: String,
    iconDeni: String,
): MyThemeEntity {
    // pathVideo is left empty to match isVideo being false. The icon arguments are asset URIs
    // taken from the paired constants, not server paths.
    return MyThemeEntity(
        id = id,
        idTheme = idTheme,
        isVideo = false,
        pathAvatar = pathAvatar,
        pathBackground = pathBgr,
        pathVideo = "",
        pathIconAccept = iconAcp,
        pathIconDeni = iconDeni
    )
}

/**
 * Both icons count as downloaded because pathIconAccept and pathIconDeni point to bundled assets.
 * urlIconAccept and urlIconDeni keep the server paths.
 */
private fun createIconCallLocalFromUrl(
    id: Int,
    pathAccept: String,
    pathDeny: String,
    urlApiDeny: String?,
    urlIconAcp: String?
):IconCallEntity {
    // id is the value that themes store in iconCallId, so it must stay in step with the second
    // argument of the createThemeLocalFromImage calls. The server deny and accept paths may be
    // null, but both downloaded flags are still set.
    return IconCallEntity(
        id = id,
        urlIconAccept = urlIconAcp,
        pathIconAccept = pathAccept,
        isIconAcceptDownloaded = true,
        urlIconDeni = urlApiDeny,
        pathIconDeni = pathDeny,
        isIconDeniDownloaded = true
    )
}
