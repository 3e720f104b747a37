package com.fenlavo.bl.network.gson

//common supertype of the phone number gson classes
abstract class PhoneElement()
