/*
 * Implemented by the component; the Hilt base fragment calls it on first attach to inject
 * dependencies.
 */
package ui.creditcard.nav;

import kh.com.sathapana.referral.ui.request_banking_service.credit_debit_card.CreditDebitCardConfirmationFragment;

public interface CreditDebitCardConfirmationListener {
    void injectCreditDebitCardConfirmationFragment(CreditDebitCardConfirmationFragment fragment);
}
