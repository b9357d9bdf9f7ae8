/*
 * Holds thirteen numeric and string fields that Jackson decodes from JSON and that can also be
 * passed between Android components as a Parcelable. The explicit no-argument constructor serves
 * Jackson. The Parcel constructor, reached through CREATOR, rebuilds an instance from the values
 * that writeToParcel wrote. It reads them in exactly the order they were written, because a parcel
 * stores bare values with no names.
 */
package io.brarilio.exchange.module.home.c2c.bean.sell;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CtocType  implements Parcelable {

 private double buyFee;
 private double buyMax;
 private double buyMin;
 private int coinId;
 private String coinName;
 private double fee;
 private int id;
 private double openStatus;
 private double price;
 private double sellMax;
 private double sellMin;
 private String standby;
 private int type;

 /**
  * Needed because declaring the Parcel constructor removes the implicit default one, and Jackson
  * needs a no-argument constructor to create the object before it calls the setters.
  */
 public CtocType() {

 }
 public double getBuyFee() {
  return buyFee;
 }

 public void setBuyFee(double buyFee) {
  this.buyFee = buyFee;
 }

 public double getBuyMax() {
  return buyMax;
 }

 public void setBuyMax(double buyMax) {
  this.buyMax = buyMax;
 }

 public double getBuyMin() {
  return buyMin;
 }

 public void setBuyMin(double buyMin) {
  this.buyMin = buyMin;
 }

 public int getCoinId() {
  return coinId;
 }

 public void setCoinId(int coinId) {
  this.coinId = coinId;
 }

 public String getCoinName() {
  return coinName;
 }

 public void setCoinName(String coinName) {
  this.coinName = coinName;
 }

 public double getFee() {
  return fee;
 }

 public void setFee(double fee) {
  this.fee = fee;
 }

 public int getId() {
  return id;
 }

 public void setId(int id) {
  this.id = id;
 }

 public double getOpenStatus() {
  return openStatus;
 }

 public void setOpenStatus(double openStatus) {
  this.openStatus = openStatus;
 }

 public double getPrice() {
  return price;
 }

 public void setPrice(double price) {
  this.price = price;
 }

 public double getSellMax() {
  return sellMax;
 }

 public void setSellMax(double sellMax) {
  this.sellMax = sellMax;
 }

 public double getSellMin() {
  return sellMin;
 }

 public void setSellMin(double sellMin) {
  this.sellMin = sellMin;
 }

 public String getStandby() {
  return standby;
 }

 public void setStandby(String standby) {
  this.standby = standby;
 }

 public int getType() {
  return type;
 }

 public void setType(int type) {
  this.type = type;
 }

 /**
  * Returns the same static CREATOR instance that Android looks up by name when unparceling.
  */
 public static Creator<CtocType> getCREATOR() {
  return CREATOR;
 }


 /**
  * Android finds this field by its exact name CREATOR; newArray returns an array of the given size
  * whose slots are all null.
  */
 public static final Creator<CtocType> CREATOR = new Creator<CtocType>() {
  @Override
  public CtocType createFromParcel(Parcel source) {
   return new CtocType(source);
  }

  @Override
  public CtocType[] newArray(int size) {
   return new CtocType[size];
  }
 };

 /**
  * Each read must match the type and position of the corresponding write in writeToParcel. Adding
  * a field means adding it at the same place in both methods, or later values are read from the
  * wrong bytes. readString gives back null where a null was written.
  */
 protected CtocType(Parcel in) {
  this.buyFee = in.readDouble();
  this.buyMax = in.readDouble();
  this.buyMin = in.readDouble();
  this.coinId = in.readInt();
  this.coinName = in.readString();
  this.fee = in.readDouble();
  this.id = in.readInt();
  this.openStatus = in.readDouble();
  this.price = in.readDouble();
  this.sellMax = in.readDouble();
  this.sellMin = in.readDouble();
  this.standby = in.readString();
  this.type = in.readInt();
 }

 @Override
 public int describeContents() {
  // Returns 0 because none of the written values is a file descriptor.
  return 0;
 }

 @Override
 public void writeToParcel(Parcel dest, int flags) {
  dest.writeDouble(this.buyFee);
  dest.writeDouble(this.buyMax);
  dest.writeDouble(this.buyMin);
  dest.writeInt(this.coinId);
  dest.writeString(this.coinName);
  dest.writeDouble(this.fee);
  dest.writeInt(this.id);
  dest.writeDouble(this.openStatus);
  dest.writeDouble(this.price);
  dest.writeDouble(this.sellMax);
  dest.writeDouble(this.sellMin);
  dest.writeString(this.standby);
  dest.writeInt(this.type);
  }
}
