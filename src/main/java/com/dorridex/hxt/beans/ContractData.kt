/*
 * Holds contract_pdf as one non-null string; nothing here checks its content.
 */
package com.dorridex.hxt.beans

data class ContractData  (val contract_pdf: String)
