/*
 * Singleton callback that takes a Number, converts it to Int and returns Unit.
 */
package kh.com.sathapana.referral.utils.extensions

object Format3DigitAccountCallback : (Number) -> Unit{
    override fun invoke(p1: Number) {
        p1.toInt()
    }
}
