package com.zaldetra.re.util;

/**
 * Models the Precedence group record in RE Console.
 */
public class REPrecedenceGroup extends REGroup {

	/**
	 * Checks stop at the first failure. Common fields are checked first, then the weight, then
	 * each flag.
	 */
	void validateMandatory() {
		super.validateCommonMandatory();

		// An unset weight is caught here, so it gets the missing-field message.
		if (precedenceWeight == REConstants.RE_SELECTION_NO_SELECTION)
			throw new REException("Please specify all mandatory fields. Precedence Value");

		// The range is inclusive: 0 and 1000 pass, while -1 and 1001 fail.
		if (!((precedenceWeight <= 1000) && (precedenceWeight >= 0)))
			throw new REException("Value does not fall within the limits specified for the Precedence Value (0 - 1000).");
		
		if (precedenceDeferOnNullFlag == REConstants.RE_SELECTION_NO_SELECTION)
			throw new REException("Please specify all mandatory fields. Defer if Null");

		if (precedenceListCombineFlag == REConstants.RE_SELECTION_NO_SELECTION)
			throw new REException("Please specify all mandatory fields. Combine List");

		if (precedenceExplicitFlag == REConstants.RE_SELECTION_NO_SELECTION)
			throw new REException("Please specify all mandatory fields. Precedence Explicit");

	}

	/**
	 * sets the precedence  weight
	 * @param precedenceWeight
	 */
	public void setPrecedenceWeight(int precedenceWeight) {
		this.precedenceWeight = precedenceWeight;
	}

	/**
	 * sets the precedence defer on null flag
	 * @param precedenceDeferOnNullFlag
	 */
	public void setPrecedenceDeferOnNullFlag(int precedenceDeferOnNullFlag) {
		this.precedenceDeferOnNullFlag = precedenceDeferOnNullFlag;
	}

	/**
	 * sets the precedence list combine flag
	 * @param precedenceListCombineFlag
	 */
	public void setPrecedenceListCombineFlag(int precedenceListCombineFlag) {
		this.precedenceListCombineFlag = precedenceListCombineFlag;
	}

	/**
	 * sets the precedence explicit flag
	 * @param precedenceExplicitFlag
	 */
	public void setPrecedenceExplicitFlag(int precedenceExplicitFlag) {
		this.precedenceExplicitFlag = precedenceExplicitFlag;
	}

	/**
	 * gets the precedence weight
	 * @return
	 */
	public int getPrecedenceWeight() {
		return precedenceWeight;
	}

	/**
	 * gets the precedence defer on null flag
	 * @return
	 */
	public int getPrecedenceDeferOnNullFlag() {
		return precedenceDeferOnNullFlag;
	}

	/**
	 * gets the precedence list combine flag
	 * @return
	 */
	public int getPrecedenceListCombineFlag() {
		return precedenceListCombineFlag;
	}

	/**
	 * gets the precedence explicit flag
	 * @return
	 */
	public int getPrecedenceExplicitFlag() {
		return precedenceExplicitFlag;
	}

}
