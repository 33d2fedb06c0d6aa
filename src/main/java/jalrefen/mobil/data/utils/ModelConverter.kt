/*
 * Turns a fetched Content object into the detail model for each content kind, and formats
 * timestamp strings for display. Each converter builds a new model, copies the shared fields, then
 * walks the properties list and the template regions, matching each entry's ixName against an
 * IxNames value to fill fields that only that kind has. An entry with no matching branch is
 * ignored, and a later entry with the same ixName overwrites an earlier one. The date helpers
 * create their own SimpleDateFormat on every call, so no formatter is shared between calls. The
 * helpers without a try block throw on bad input; the others return an empty string.
 */
package jalrefen.mobil.data.utils

import jalrefen.mobil.core.enums.IxNames
import jalrefen.mobil.data.dtos.DetailArticleModel
import jalrefen.mobil.data.dtos.DetailColumnModel
import jalrefen.mobil.data.dtos.DetailNewsPhotoGalleryModel
import jalrefen.mobil.data.dtos.DetailNewsVideoModel
import jalrefen.mobil.data.dtos.DetailRecipeModel
import jalrefen.mobil.data.response.dataclasses.Content
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

// Content'dan RecipeModel'e dönüştürme
fun Content.convertToRecipeModel(): DetailRecipeModel {
    // A new model is built on every call, so any field this converter does not assign keeps
    // DetailRecipeModel's own default.
    val model = DetailRecipeModel()
    
    // Temel alanlar
    model.url = url
    model.id = id
    model.iid = iid
    model.title = title
    model.text = text
    model.description = description
    model.pathString = pathString
    
    // Content Tags
    contentTags?.let { tagsList ->
        model.contentTags = tagsList.map { it.name!! }.toMutableList()
    }
    
    // Content Type ve Date
    model.contentType = contentType
    model.startDate = startDate
    model.modifiedDate = modifiedDate
    
    // Editor, writers and writer are copied as they are, so a null on Content becomes null on the
    // model.
    model.editor = editor   

    model.writers = writers
    model.writer = writer

    // Properties'den değerleri çekme
    properties?.forEach { property ->
        when (property.ixName) {
            // The keyword list is taken from the raw value only, without the selectValues fallback
            // used by the recipe fields below.
            IxNames.DfpKeywordList.value -> model.keywordList = property.value
            // The value is used if it is non-empty, otherwise the first selectValues entry's
            // value, otherwise "". For example, value "" with selectValues [{value: "A"}] gives
            // "A", and a null value with an empty selectValues list gives "". The next eight
            // branches use the same chain.
            IxNames.SeoTitle.value -> model.subTitle = property.value?.takeIf { it.isNotEmpty() }
                ?: property.selectValues?.getOrNull(0)?.value ?: ""
            IxNames.Difficulty.value -> model.difficulty = property.value?.takeIf { it.isNotEmpty() }
                ?: property.selectValues?.getOrNull(0)?.value ?: ""
            IxNames.CookingTime.value -> model.cookingTime = property.value?.takeIf { it.isNotEmpty() }
                ?: property.selectValues?.getOrNull(0)?.value ?: ""
            IxNames.Portion.value -> model.portion = property.value?.takeIf { it.isNotEmpty() }
                ?: property.selectValues?.getOrNull(0)?.value ?: ""
            IxNames.CookingTechnique.value -> model.cookingTechnique =
                property.value?.takeIf { it.isNotEmpty() }
                    ?: property.selectValues?.getOrNull(0)?.value ?: ""
            IxNames.RecipeType.value -> model.recipeType =
                property.value?.takeIf { it.isNotEmpty() }
                    ?: property.selectValues?.getOrNull(0)?.value ?: ""
            IxNames.DietType.value -> model.dietType = property.value?.takeIf { it.isNotEmpty() }
                ?: property.selectValues?.getOrNull(0)?.value ?: ""
            IxNames.Kitchen.value -> model.kitchen = property.value?.takeIf { it.isNotEmpty() }
                ?: property.selectValues?.getOrNull(0)?.value ?: ""
            IxNames.Ingredients.value -> model.ingredients = property.value?.takeIf { it.isNotEmpty() }
                ?: property.selectValues?.getOrNull(0)?.value ?: ""

        }
    }
    
    // Files
    model.files = files?.toMutableList()
    
    // Template ve Bölgeler
    template?.regions?.forEach { region ->
        when (region.ixName) {
            // toMutableList copies the region's controls into a new list, so the recipe model does
            // not share its list with the Content. A null controls list stores null.
            IxNames.OopRegion.value -> model.oopRegion = region.controls?.toMutableList()
            IxNames.MenuBottomRegion.value -> model.menuBottomRegion = region.controls?.toMutableList()
            IxNames.DetailSocialRegion.value -> model.detailSocialRegion = region.controls?.toMutableList()
            IxNames.StickyLimitRegion.value -> model.stickyLimitRegion = region.controls?.toMutableList()
            IxNames.EndOfTextRegion.value -> model.endOfTextRegion = region.controls?.toMutableList()
            IxNames.DetailSocialBottomRegion.value -> model.detailSocialBottomRegion = region.controls?.toMutableList()
            IxNames.EndOfArticleRegion.value -> model.endOfArticleRegion = region.controls?.toMutableList()
            IxNames.HeaderBottomRegion.value -> {
                // Only the first NewsListCard control in the header-bottom region supplies
                // featuredNews. If there is none, or controls is null, featuredNews keeps its
                // default.
                region.controls?.firstOrNull { control -> control.ixName == IxNames.NewsListCard.value }
                    ?.let { control -> model.featuredNews = control.dataSource }
            }
        }
    }
    
    return model
}


// Content'dan ArticleModel'e dönüştürme
fun Content.convertToArticleModel(): DetailArticleModel {
    // Unlike the recipe converter, this one assigns lists such as files and region controls
    // directly, so the model holds the same list instances as the Content.
    val model = DetailArticleModel()
    
    // Temel alanlar
    model.id = id
    model.iid = iid
    model.pathString = pathString
    model.title = title
    model.text = text
    model.description = description
    model.url = url

    // Content Tags
    contentTags?.let { tagsList ->
        model.contentTags = tagsList.map { it.name!! }
    }
    
    // Content Type ve Date
    model.contentType = contentType
    model.startDate = startDate
    model.modifiedDate = modifiedDate
    model.editor = editor

    // Writers are assigned only when present, so a null on Content leaves the model's default in
    // place rather than writing null.
    writers?.let {
        model.writers = it
    }
    
    // Properties'den değerleri çekme
    properties?.forEach { property ->
        when (property.ixName) {
            // The flag is false only when the value is exactly "Hayır". Null, an empty string or
            // any other text all give true.
            IxNames.isSensitive.value -> model.isSensitive = property.value != "Hayır"
            IxNames.DfpKeywordList.value -> model.keywordList = property.value
            IxNames.SpotEmbedVideo.value -> model.spotEmbedVideo = property.value

        }
    }
    // Live Contents
    model.liveContents = liveContents
    // Live content entries and their end date are passed through unconverted. Formatting, if
    // needed, is left to the date helpers below.
    model.liveContentEndDate = liveContentEndDate
    
    // Files
    model.files = files
    
    // Template ve Bölgeler
    template?.regions?.forEach { region ->
        when (region.ixName) {
             IxNames.OopRegion.value -> model.oopRegion = region.controls
            IxNames.BeginOfArticleRegion.value -> model.beginOfArticleRegion = region.controls
            IxNames.TitleTopRegion.value -> model.titleTopRegion = region.controls
            IxNames.TitleBottomRegion.value -> model.titleBottomRegion = region.controls
            IxNames.SpotTopRegion.value -> model.spotTopRegion = region.controls
            IxNames.SpotBottomRegion.value -> model.spotBottomRegion = region.controls
            IxNames.EndOfTextRegion.value -> model.endOfTextRegion = region.controls
            IxNames.EndOfArticleRegion.value -> model.endOfArticleRegion = region.controls
            IxNames.HeaderBottomRegion.value -> {
                region.controls?.firstOrNull { control -> control.ixName == IxNames.NewsListCard.value }
                    ?.let { control -> model.featuredNews = control.dataSource }
            }
        }
    }
    
    return model
}

// Content'dan ColumnModel'e dönüştürme
fun Content.convertToColumnModel(): DetailColumnModel {
    val model = DetailColumnModel()
    
    // Temel alanlar
    model.id = id
    model.iid = iid
    model.url = url
    writer?.let { model.writerId = it.id }
    model.title = title
    model.pathString = pathString
    model.text = text
    model.description = description
    
    // Content Tags
    contentTags?.let { tagsList ->
        model.contentTags = tagsList.map { it.name!! }
    }
    
    // Content Type ve Date
    model.contentType = contentType
    model.startDate = startDate
    model.modifiedDate = modifiedDate
    
    // Properties'den değerleri çekme
    properties?.forEach { property ->
        when (property.ixName) {
            IxNames.DfpKeywordList.value -> model.keywordList = property.value
        }
    }
    
    // Writer bilgileri
    writer?.let { writer ->
        model.writerFullName = writer.fullName
        // Writer fields are filled only when a writer exists. Social tags are matched on their
        // exact type string; unknown types are skipped, and a repeated type keeps the last tag.
        // writerImage becomes the first file's URL, or "" for an empty file list; if the writer's
        // files are null, writerImage is left unchanged.
        model.writerFiles = writer.files
        model.writerSelfPath = writer.selfPath
        model.writerUrl = writer.url
        
        // Writer Social Tags
        writer.socialTags?.forEach { socialTag ->
            when (socialTag.type) {
                "InstagramAddress" -> model.writerInstagram = socialTag.tag
                "Email" -> model.writerEmail = socialTag.tag
                "WhatsappAddress" -> model.writerWhatsapp = socialTag.tag
                "FacebookAddress" -> model.writerFacebook = socialTag.tag
                "TwitterAddress" -> model.writerTwitter = socialTag.tag
            }
        }
        
        // Writer Image (ilk dosyanın URL'i)
        writer.files?.let { files ->
            model.writerImage = files.firstOrNull()?.url ?: ""
        }
    }
    
    // Files
    model.files = files
    
    // Template ve Bölgeler
    template?.regions?.forEach { region ->
        when (region.ixName) {
             IxNames.OopRegion.value -> model.oopRegion = region.controls
            IxNames.BeginOfArticleRegion.value -> model.beginOfArticleRegion = region.controls
            IxNames.TitleTopRegion.value -> model.titleTopRegion = region.controls
            IxNames.TitleBottomRegion.value -> model.titleBottomRegion = region.controls
            IxNames.SpotTopRegion.value -> model.spotTopRegion = region.controls
            IxNames.SpotBottomRegion.value -> model.spotBottomRegion = region.controls
            IxNames.EndOfTextRegion.value -> model.endOfTextRegion = region.controls
            // The gallery ad middle region is read only by the column and photo gallery
            // converters.
            IxNames.GalleryAdMiddleRegion.value -> model.galleryAdMiddleRegion = region.controls
            IxNames.EndOfArticleRegion.value -> model.endOfArticleRegion = region.controls
            IxNames.HeaderBottomRegion.value -> {
                region.controls?.firstOrNull { control -> control.ixName == IxNames.NewsListCard.value }
                    ?.let { control -> model.featuredNews = control.dataSource }
            }
        }
    }
    
    return model
}

// Content'dan NewsVideoModel'e dönüştürme
fun Content.convertToNewsVideoModel(): DetailNewsVideoModel {
    // The video converter reads no template regions, so every region field of the video model
    // keeps its default.
    val model = DetailNewsVideoModel()
    
    // Temel alanlar
    model.id = id
    model.iid = iid
    model.title = title
    model.text = text
    model.description = description
    model.url = url
    
    // Content Tags
    contentTags?.let { tagsList ->
        model.contentTags = tagsList.map { it.name!! }
    }
    
    // Content Type ve Date
    model.contentType = contentType
    model.startDate = startDate
    // The media files list is assigned just below, only when it is non-null.
    model.modifiedDate = modifiedDate
    
    // Media Files
    mediaFiles?.let { model.mediaFiles = it }
    
    // Properties'den değerleri çekme
    properties?.forEach { property ->
        when (property.ixName) {
            // Each boolean flag is true unless the value is exactly "Hayır", so a missing value
            // still turns the flag on.
            IxNames.IsOutVideo.value -> model.isOutVideo = property.value != "Hayır"
            IxNames.ShowAd.value -> model.showAd = property.value != "Hayır"
            IxNames.ShowLogo.value -> model.showLogo = property.value != "Hayır"
            IxNames.Live.value -> model.live = property.value != "Hayır"
            IxNames.DfpKeywordList.value -> model.keywordList = property.value
        }
    }
    
    // Files
    model.files = files
    
    return model
}

// Content'dan NewsPhotoGalleryModel'e dönüştürme
fun Content.convertToNewsPhotoGalleryModel(): DetailNewsPhotoGalleryModel {
    val model = DetailNewsPhotoGalleryModel()
    
    // Temel alanlar
    model.id = id
    model.iid = iid
    model.pathString = pathString
    model.title = title
    model.text = text
    model.url = url
    model.description = description
    
    // Content Tags
    contentTags?.let { tagsList ->
        model.contentTags = tagsList.map { it.name!! }
    }
    
    // Content Type ve Date
    model.contentType = contentType
    model.startDate = startDate
    model.modifiedDate = modifiedDate
    
    // Properties'den değerleri çekme
    properties?.forEach { property ->
        when (property.ixName) {
            // The start date is shown unless the property value is exactly "Hayır".
            IxNames.ShowStartDate.value -> model.showStartDate = property.value != "Hayır"
            IxNames.DfpKeywordList.value -> model.keywordList = property.value
        }
    }
    
    // Writers
    writers?.let {
        // Writers and writer are assigned only when non-null, so the model keeps its defaults
        // otherwise.
        model.writers = it
    }
    
    // Single Writer
    writer?.let {
        model.writer = it
    }
    
    // Files
    model.files = files
    
    // Template ve Bölgeler
    template?.regions?.forEach { region ->
        when (region.ixName) {
             IxNames.OopRegion.value -> model.oopRegion = region.controls
            IxNames.BeginOfArticleRegion.value -> model.beginOfArticleRegion = region.controls
            IxNames.TitleTopRegion.value -> model.titleTopRegion = region.controls
            IxNames.SpotBottomRegion.value -> model.spotBottomRegion = region.controls
            IxNames.EndOfTextRegion.value -> model.endOfTextRegion = region.controls
            IxNames.GalleryAdMiddleRegion.value -> model.galleryAdMiddleRegion = region.controls
            IxNames.EndOfArticleRegion.value -> model.endOfArticleRegion = region.controls
            IxNames.HeaderBottomRegion.value -> {
                region.controls?.firstOrNull { control -> control.ixName == IxNames.NewsListCard.value }
                    ?.let { control -> model.featuredNews = control.dataSource }
            }
        }
    }
    
    return model
}

// Extension function to simplify content by removing unnecessary data
fun Content.simplifyContent(): Content {
    // Builds a new Content carrying only id, title, url and contentType. Every other field takes
    // the Content constructor's default.
    return Content(
        id = id,
        title = title,
        url = url,
        contentType = contentType
    )
}

/**
 * Parses a UTC timestamp with milliseconds and formats it as dd.MM.yyyy HH:mm. The input must
 * match exactly, including the milliseconds.
 */
fun dateConverterWithMiliSeconds(date: String): String {
    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("tr"))
    formatter.timeZone = TimeZone.getTimeZone("UTC")

    // parse throws ParseException for input that does not match the pattern, and it is not caught
    // here, so callers must handle it.
    val formattedDate = formatter.parse(date)
    // Calendar.getInstance uses the device's default time zone, so the fields read below are local
    // time. For example, 09:07 UTC shows as 12:07 on a device set to UTC+3.
    val calendar = Calendar.getInstance()
    calendar.time = formattedDate

    // The day, hour and minute are padded to two digits; the month comes from an "MM" formatter,
    // which also pads. HOUR_OF_DAY runs from 0 to 23, so midnight prints as 00.
    return calendar.get(Calendar.DAY_OF_MONTH).toString().padStart(2, '0') + "." + SimpleDateFormat(
        "MM",
        Locale("tr")
    ).format(
        calendar.time
    ) + "." + calendar.get(Calendar.YEAR) + " " + calendar.get(Calendar.HOUR_OF_DAY).toString()
        .padStart(2, '0') + ":" + calendar.get(Calendar.MINUTE).toString().padStart(2, '0')
}

/**
 * Gives day, full month name and year, for example "05 Mart 2024", using the Turkish month names
 * from Locale("tr") in the device's local time zone. Parse errors propagate.
 */
fun dateConverterWithName(date: String): String {
    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("tr"))
    formatter.timeZone = TimeZone.getTimeZone("UTC")

    val formattedDate = formatter.parse(date)
    val calendar = Calendar.getInstance()
    calendar.time = formattedDate

    return calendar.get(Calendar.DAY_OF_MONTH).toString().padStart(2, '0') + " " + SimpleDateFormat(
        "MMMM",
        Locale("tr")
    ).format(
        calendar.time
    ) + " " + calendar.get(Calendar.YEAR)
}

/**
 * Same output as dateConverterWithMiliSeconds, but the input must have no fractional seconds. A
 * ".SSS" part fails at the literal Z and throws ParseException.
 */
fun dateConverter(date: String): String {
    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale("tr"))
    formatter.timeZone = TimeZone.getTimeZone("UTC")

    val formattedDate = formatter.parse(date)
    val calendar = Calendar.getInstance()
    calendar.time = formattedDate

    return calendar.get(Calendar.DAY_OF_MONTH).toString().padStart(2, '0') + "." + SimpleDateFormat(
        "MM",
        Locale("tr")
    ).format(
        calendar.time
    ) + "." + calendar.get(Calendar.YEAR) + " " + calendar.get(Calendar.HOUR_OF_DAY).toString()
        .padStart(2, '0') + ":" + calendar.get(Calendar.MINUTE).toString().padStart(2, '0')
}

/**
 * Any exception, including an invalid output pattern or unparseable input, is caught and turned
 * into "".
 */
fun dateConverter(date: String, pattern: String): String {
    return try {
        // The trailing Z is matched only as literal text, so the parser is set to UTC as in the
        // one-argument dateConverter.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale("tr", "TR"))
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        // The output formatter has no time zone set, so it renders the parsed UTC instant in the
        // device's default zone.
        val outputFormatter = SimpleDateFormat(pattern, Locale("tr", "TR"))
        val dateObj = formatter.parse(date)
        outputFormatter.format(dateObj)
    } catch (e: Exception) {
        ""
    }
}

/**
 * Neither formatter sets a time zone, so both use the device default. The wall-clock value
 * therefore passes through unchanged unless fromPattern itself parses a zone. For example,
 * "2024-03-05" from "yyyy-MM-dd" to "dd.MM.yyyy" gives "05.03.2024". Every failure returns "".
 */
fun dateConverter(
    date: String,
    fromPattern: String,
    toPattern: String
): String {
    return try {
        val formatter = SimpleDateFormat(fromPattern, Locale("tr", "TR"))
        val outputFormatter = SimpleDateFormat(toPattern, Locale("tr", "TR"))
        val dateObj = formatter.parse(date)
        outputFormatter.format(dateObj)
    } catch (e: Exception) {
        ""
    }
}

fun dateConverter(
    date: String,
    fromPattern: String,
    toPattern: String,
    timezone: String
): String {
    return try {
        val formatter = SimpleDateFormat(fromPattern, Locale("tr", "TR"))
        val outputFormatter = SimpleDateFormat(toPattern, Locale("tr", "TR"))
        // Only the input is read in the given zone; output stays in the device default.
        // TimeZone.getTimeZone returns GMT for an ID it does not recognise, so an unknown zone
        // name does not throw and the input is read as GMT.
        formatter.timeZone = TimeZone.getTimeZone(timezone)

        val dateObj = formatter.parse(date)
        outputFormatter.format(dateObj)
    } catch (e: Exception) {
        ""
    }
}

/**
 * Returns the parsed instant as a Date, reading the literal Z as UTC. Unlike the pattern-taking
 * dateConverter overloads, there is no catch, so a mismatched string throws ParseException to the
 * caller.
 */
fun stringToDate(
    date: String
): Date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale("tr")).apply {
    timeZone = TimeZone.getTimeZone("UTC")
}.parse(date)
