package com.elvilio.mobile.module.landmark.edit.model
