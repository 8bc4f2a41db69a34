/*
 * Represents one day of referral performance: a date, a target amount and an earned amount. The
 * companion builds placeholder lists, yyyy-MM-dd date strings and random mock data, and pads lists
 * to seven days. The getters turn each entry into a progress value, a day label, number text and a
 * color for display. writeToParcel and CREATOR must keep the field order date, target, earned.
 */
package kh.com.sathapana.referral.data.model.performance

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import mapper.fromService

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kh.com.sathapana.referral.data.EAllReferralService
import kh.com.sathapana.referral.data.ReferralServiceModel

import com.google.gson.annotations.SerializedName as b_2

/**
 * Performance response model
 */
data class PerformanceResponseModel(
    @b_2("date") val date: String?,
    @b_2("target") val referringAmountPerDay: Double, // Referring amount per day
    @b_2("number") val referringEarnPerDay: Double, // Referring earn per day
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PerformanceResponseModel> = object :
            Parcelable.Creator<PerformanceResponseModel> {
            override fun createFromParcel(parcel: Parcel): PerformanceResponseModel {
                return PerformanceResponseModel(
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<PerformanceResponseModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Each entry is dated with the string "0". That string fails the yyyy-MM-dd parse, so
         * displayDate shows it as "0".
         */
        fun defaultEmptyList(size: Int = 7) = generateSequence { PerformanceResponseModel("0", 0.0, 0.0) }.take(size).toList()

        /**
         * Returns count dates in the default locale and time zone. For example, count 3 with no
         * offset gives today, yesterday and two days ago, while count 3 with startOffset 5 gives
         * today+5, today+6 and today+7.
         */
        fun generateDateList(count: Int, startOffset: Int? = null) : ArrayList<String> {
            val dateList = ArrayList<String>()

            for (index in 0 until count) {
                val calendar = Calendar.getInstance()
                // Days back from today, or days forward from startOffset when it is given
                calendar.add(Calendar.DAY_OF_YEAR, startOffset?.let { it + index } ?: -index)
                val millis: Long = calendar.timeInMillis
                val dateTime = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                dateTime.timeZone = TimeZone.getDefault()
                val date = dateTime.format(Date(millis))
                dateList.add(date)
            }

            return dateList
        }

        /**
         * Builds random data for the last count days. A null or "all" serviceName uses every
         * EAllReferralService value. Any other value matches a code exactly, or a code with its
         * underscores replaced by spaces. With no match, every day gets zero incentive.
         */
        fun mockDataList(count: Int= 7, serviceName: String? = null): List<PerformanceResponseModel> {
            val dateList = generateDateList(count)

            val mockArray = ArrayList<PerformanceResponseModel>(dateList.size)
            dateList.forEach { date ->

                val dayIndex = dateList.indexOf(date)

                val serviceItems = mutableListOf<ReferralServiceModel>()

                val services = serviceName?.let {
                    if (it == "all") {
                        EAllReferralService.values().toList()
                    } else {
                        EAllReferralService.values().filter { service ->
                            service.code == it || serviceName == service.code.replace("_", " ")
                        }
                    }
                } ?: EAllReferralService.values().toList()

                // Counts go up to 5 when only one day is requested and up to 40 otherwise.
                val maxCount = if (count > 1) 40 else 5

                if (services.isNotEmpty()) {
                    if (services.size == 1) {
                        // generate for single service
                        val ran = (1..maxCount).random()
                        serviceItems.add(services.first().fromService().apply {
                            setTotalCount(ran)
                            // The incentive equals the drawn count.
                            setTotalIncentive(ran.times(1).toDouble())
                        })
                    } else {
                        // generate for multiple services
                        val randomServicesMaxIdx = (1..services.size).random()

                        (0 until randomServicesMaxIdx).forEach { idx ->
                            val ran = (1..maxCount).random()
                            serviceItems.add(services[idx].fromService().apply {
                                setTotalCount(ran)
                                setTotalIncentive(ran.times(1).toDouble())
                            })
                        }
                    }
                }

                // Each incentive is cut to an Int before summing.
                val incentive: Double = serviceItems.sumOf { it.totalIncentive.toInt() }.toDouble()

                mockArray.add(
                    PerformanceResponseModel(
                        date = date,
                        referringAmountPerDay = incentive.times(getPercentage(dayIndex, serviceName)),
                        referringEarnPerDay = incentive
                    )
                )
            }

            return mockArray
        }

        /**
         * The index wraps every 7 days. For a named service, days 1 and 2 have their own values
         * and every other day uses 20.0.
         */
        private fun getPercentage(index: Int, serviceName: String? = null): Double {
            val dayIndex = index % 7
            if (serviceName != null && serviceName != "all") {
                return when (dayIndex) {
                    1 -> 6.666666666666667
                    2 -> 4.0
                    else -> 20.0
                }
            }
            return when (dayIndex) {
                0 -> 3.3333333333333335
                1 -> 1.0
                2 -> 1.4285714285714286
                3 -> 1.25
                4 -> 1.0
                5 -> 2.0
                6 -> 2.5
                else -> 0.0
            }
        }

        /**
         * Lists of 7 or more come back as an unchanged copy. Shorter lists get zero entries dated
         * forward from today: a 3-entry list gains 4 entries dated today+3 through today+6.
         */
        fun List<PerformanceResponseModel>.fillList(): List<PerformanceResponseModel> = toMutableList().apply {
            val maxSize = 7
            if (this@fillList.size < maxSize) {
                val dateList = generateDateList(maxSize - this@fillList.size, this@fillList.size)
                addAll(dateList.map { PerformanceResponseModel(it, 0.0, 0.0) })
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match the reads in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(this@PerformanceResponseModel.date)
        writeDouble(this@PerformanceResponseModel.referringAmountPerDay)
        writeDouble(this@PerformanceResponseModel.referringEarnPerDay)
    }

    //region Getter
    val process: Int
        get() = if (referringEarnPerDay != 0.0) (referringEarnPerDay / if (referringAmountPerDay > 0.0) referringAmountPerDay else 100.0).let { if (it in 0.0..0.01) 0.01 else it }.coerceAtMost(1.0).times(100).toInt() else 0

    // Day of month of the yyyy-MM-dd date, or the raw date when it can't be parsed
    val displayDate: String
        get() {
            return try {
                return try {
                    // When date is null, date!! throws, and the catch returns an empty string.
                    SimpleDateFormat("dd", if (date != null) Locale.getDefault() else Locale.US).format(SimpleDateFormat ("yyyy-MM-dd", Locale.US).parse(date!!))
                } catch (e: Exception) {
                    if (date != null) {
                        date
                    } else {
                        ""
                    }
                }
            } catch (e: Exception) {
                if (date != null) {
                    date
                } else {
                    ""
                }
            }
        }

    /**
     * The "#" pattern drops decimals using DecimalFormat's default half-even rounding, so 2.5
     * shows as 2 and 3.5 as 4.
     */
    val displayNumber: String
        get() = DecimalFormat("#").format(referringEarnPerDay)

    val dateColor: Int
        get() {
            // Days with earnings are drawn in black and zero days in gray.
            return if (referringEarnPerDay > 0) Color.BLACK else Color.GRAY
        }
    //endregion
}
