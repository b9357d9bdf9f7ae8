/*
 * Groups what is decoded from one JSON object: a list of BankInfo records, a CnytWallet, a
 * CtocType, the int c2cAuth and ctocTypes, which is a list of string lists rather than the
 * CtocTypes class. Jackson builds each nested object with its own class. Keys absent from the JSON
 * leave those references null and c2cAuth at 0.
 */
package io.brarilio.exchange.module.home.c2c.bean.sell;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class InitSellData {

 private List<BankInfo> bankInfo;
 private int c2cAuth;
 private CnytWallet cnytWallet;
 private CtocType ctocType;
 private List<List<String>> ctocTypes;

 public List<BankInfo> getBankInfo() {
  return bankInfo;
 }

 public void setBankInfo(List<BankInfo> bankInfo) {
  this.bankInfo = bankInfo;
 }

 public int getC2cAuth() {
  return c2cAuth;
 }

 public void setC2cAuth(int c2cAuth) {
  this.c2cAuth = c2cAuth;
 }

 public CnytWallet getCnytWallet() {
  return cnytWallet;
 }

 public void setCnytWallet(CnytWallet cnytWallet) {
  this.cnytWallet = cnytWallet;
 }

 public CtocType getCtocType() {
  return ctocType;
 }

 public void setCtocType(CtocType ctocType) {
  this.ctocType = ctocType;
 }

 public List<List<String>> getCtocTypes() {
  return ctocTypes;
 }

 public void setCtocTypes(List<List<String>> ctocTypes) {
  this.ctocTypes = ctocTypes;
 }
}
