/*
 * Holds one fixture row's match, team, score and result data as strings and flags, and lets
 * Android pass it between components through a Parcel. writeToParcel writes the 26 constructor
 * values in declaration order, the Parcel constructor reads them back in that same order, and
 * CREATOR is how the framework rebuilds instances. videoSourceStreamingModel is not written, so it
 * is always null on a rebuilt copy.
 */
package com.pelrorex.europeancricket.repository.models.customMappedModels.fixturesListingCustomModel

import android.os.Parcel
import android.os.Parcelable
import com.pelrorex.europeancricket.repository.models.customMappedModels.videoFeedsSourceCustomItemModel.VideoStreamingSourceMatchCustomItemModel

/**
 * As a data class, equals, hashCode, copy and toString use only these constructor properties.
 */
data class FixturesListingCustomItemModel(

    // MATCH STATUS
    val matchOngoingStatus: String,

    // IDs
    val gameId: String,
    val modifiedMatchId: String,

    // SERIES & EVENT
    val seriesName: String,
    val groupName: String,
    val eventStatus: String,
    val eventName: String,

    // VENUE
    val venueName: String,

    // DATE & TIME
    val matchDate: String,
    val matchTime: String,

    // TEAM NAMES
    val firstTeamName: String,
    val secondTeamName: String,

    // SHORT NAMES
    val firstTeamShortName: String,
    val secondTeamShortName: String,

    // FLAGS
    val firstTeamFlagUrl: String,
    val secondTeamFlagUrl: String,

    // SCORES
    val firstTeamScore: String,
    val secondTeamScore: String,

    // OVERS
    val firstTeamOverCount: String,
    val secondTeamOverCount: String,

    // LOGIC FLAGS
    val isCurrentlyBatting: Boolean,

    // RESULT
    val matchResultStatus: String,

    // WON FLAG
    val isWon: Boolean,

    val secondBattingIndicatorText: String,

    val firstBatting: Boolean,
    val matchCentreUrl: String

) : Parcelable {

    /**
     * Declared in the body, so it is left out of equals, hashCode and copy, and it is not
     * parcelled; callers set it after construction.
     */
    var videoSourceStreamingModel: VideoStreamingSourceMatchCustomItemModel? = null

    /**
     * Positions must match writeToParcel exactly: twenty strings, then isCurrentlyBatting,
     * matchResultStatus, isWon, secondBattingIndicatorText, firstBatting and matchCentreUrl. A
     * null string becomes "" and a null or non-Boolean value becomes false, so a shifted order
     * yields wrong fields instead of a crash.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean ?: false,
        parcel.readString() ?: "",
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean ?: false,
        parcel.readString() ?: "",
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean ?: false,
        parcel.readString() ?: ""
    )

    /**
     * Booleans go through writeValue, which stores a type tag so readValue can return a Boolean;
     * any new field must be added here and in the Parcel constructor at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(matchOngoingStatus)
        parcel.writeString(gameId)
        parcel.writeString(modifiedMatchId)
        parcel.writeString(seriesName)
        parcel.writeString(groupName)
        parcel.writeString(eventStatus)
        parcel.writeString(eventName)
        parcel.writeString(venueName)
        parcel.writeString(matchDate)
        parcel.writeString(matchTime)
        parcel.writeString(firstTeamName)
        parcel.writeString(secondTeamName)
        parcel.writeString(firstTeamShortName)
        parcel.writeString(secondTeamShortName)
        parcel.writeString(firstTeamFlagUrl)
        parcel.writeString(secondTeamFlagUrl)
        parcel.writeString(firstTeamScore)
        parcel.writeString(secondTeamScore)
        parcel.writeString(firstTeamOverCount)
        parcel.writeString(secondTeamOverCount)
        parcel.writeValue(isCurrentlyBatting)
        parcel.writeString(matchResultStatus)
        parcel.writeValue(isWon)
        parcel.writeString(secondBattingIndicatorText)
        parcel.writeValue(firstBatting)
        parcel.writeString(matchCentreUrl)
    }

    /**
     * Zero declares that no file descriptors are carried.
     */
    override fun describeContents(): Int = 0

    /**
     * Parcelable needs a static CREATOR field, which naming the companion object CREATOR supplies.
     */
    companion object CREATOR : Parcelable.Creator<FixturesListingCustomItemModel> {
        override fun createFromParcel(parcel: Parcel): FixturesListingCustomItemModel {
            return FixturesListingCustomItemModel(parcel)
        }

        /**
         * Returns an all-null array for the framework to fill.
         */
        override fun newArray(size: Int): Array<FixturesListingCustomItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
