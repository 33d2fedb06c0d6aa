/*
 * Holds the inputs for a loan query. The constructor loads a preset for the given type: term unit,
 * maximum term, amount table, default amount index, default term and URL segment. generateUrl then
 * builds a link from the URL segment, the amount at amountIndex and the term converted to months.
 * Callers may change amountIndex and term between those steps.
 */
package jalrefen.mobil.android.jalrefen.model;

import jalrefen.mobil.android.jalrefen.enums.LoanTermType;
import jalrefen.mobil.android.jalrefen.enums.LoanType;

public class Loan {
   public LoanType     loanType;
   public LoanTermType termType;
   public int[]        amounts;
   public int          amountIndex;
   public int          term;
   public String       urlParam;
   public int          maxTerm;     // For year, should multiply 12

   /**
    * Only the three listed types load a preset, so any other type leaves amounts null. A null
    * loanType throws NullPointerException at the switch.
    */
   public Loan(LoanType loanType) {
      this.loanType = loanType;
      switch (loanType) {
         case HOUSING: {
            initHousingLoan();
            break;
         }
         case VEHICLE: {
            initVehicleLoan();
            break;
         }
         case PERSONAL: {
            initPersonalLoan();
            break;
         }
      }
   }

   private void initPersonalLoan() {    // Maximum 36 months
      termType = LoanTermType.MONTH;
      maxTerm = 36;
      // Index 6 selects 15000 from the table below.
      amountIndex = 6;
      term = 12;
      urlParam = "ihtiyac-kredisi";

      int[] tmp = {1000, 2500, 5000, 7500, 10000, 12500, 15000, 20000, 25000, 30000, 35000, 40000, 45000, 50000};
      amounts = tmp;
   }

   private void initHousingLoan() {     // Maximum 20 years

      termType = LoanTermType.YEAR;
      maxTerm = 20;
      // Index 9 selects 120000, and the default term is 10 years.
      amountIndex = 9;
      term = 10;
      urlParam = "konut-kredisi";

      int[] tmp = {30000, 40000, 50000, 60000, 70000, 80000, 90000, 100000, 110000, 120000, 130000, 140000, 150000,
                   160000, 170000, 180000, 190000, 200000, 225000, 250000, 275000, 300000, 350000, 400000, 450000,
                   500000, 600000, 700000, 800000, 900000, 1000000};
      amounts = tmp;
   }

   /**
    * This method is public, so it can be called on any Loan later to overwrite the presets. It
    * leaves loanType unchanged.
    */
   public void initVehicleLoan() {
      termType = LoanTermType.MONTH;
      maxTerm = 48;
      // Index 9 selects 50000.
      amountIndex = 9;
      term = 12;
      urlParam = "tasit-kredisi";

      int[] tmp = {5000, 10000, 15000, 20000, 25000, 30000, 35000, 40000, 45000, 50000, 55000, 60000, 70000, 80000,
                   90000, 100000};
      amounts = tmp;
   }

   public String generateUrl() {
      // Housing terms are kept in years and multiplied by 12. For example, the housing defaults
      // yield the segments konut-kredisi, 120000-Tl and 120-Ay. An amountIndex outside amounts
      // throws ArrayIndexOutOfBoundsException.
      int termInMonths = loanType == LoanType.HOUSING ? term * 12 : term;
      return String.format("http://loans.example/%1$s/%2$s-Tl/%3$s-Ay", urlParam, amounts[amountIndex],
              termInMonths);
   }
}
