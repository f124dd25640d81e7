package com.elvilio.mobile.module.support.ticketPage;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.elvilio.mobile.module.data.entity.supportTicket.SupportTicketEntity;
import com.elvilio.mobile.module.support.SupportPropertiesModel;
import com.elvilio.mobile.module.support.etc.RequestState;

/**
 * State of the ticket screen, bound to fragment_support_ticket: the ticket, the reply being typed,
 * the sending request and the comment permission. Java, as FragmentSupportTicketBindingImpl reads
 * requestStateSending as an ObservableField of the raw RequestState.
 */
public class SupportTicketState {
  private final long ticketId;

  private final MutableLiveData<SupportTicketEntity> liveSupportTicket = new MutableLiveData<>();

  private final ObservableField<String> inputCommentField = new ObservableField<>();

  @SuppressWarnings("rawtypes")
  private final ObservableField<RequestState> requestStateSending = new ObservableField<>();

  private final ObservableField<SupportPropertiesModel> supportPropertiesModel = new ObservableField<>();

  public SupportTicketState(long ticketId) {
    this.ticketId = ticketId;
  }

  public long getTicketId() {
    return ticketId;
  }

  public MutableLiveData<SupportTicketEntity> getLiveSupportTicket() {
    return liveSupportTicket;
  }

  public ObservableField<String> getInputCommentField() {
    return inputCommentField;
  }

  @SuppressWarnings("rawtypes")
  public ObservableField<RequestState> getRequestStateSending() {
    return requestStateSending;
  }

  public ObservableField<SupportPropertiesModel> getSupportPropertiesModel() {
    return supportPropertiesModel;
  }
}
