/*
 * Consumer of parsed push data; the messaging service hands each parsed message to handle.
 */
package com.alratia.feature_pn;

import com.alratia.feature_pn.entity.PNData;

public interface PnDataHandler {
  void handle(PNData model);
}
